/*
 * Remembers, in the private "player" preferences file, whether the mobile-data popup has been
 * shown. The flag starts false and this class can only turn it on, never clear it.
 */
package fensaza.SharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

public class PlayerPreference {
    public static final String PREF_NAME = "player";
    public static final String KEY_SHOW_POPUP_USE_MOBILEDATA = "show_popup_use_mobiledata";

    private final SharedPreferences mPref;

    public PlayerPreference(Context context) {
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 모바일 데이터 사용 팝업을 이미 띄웠는지
     */
    public boolean isShowPopupUseMobiledata() {
        return mPref.getBoolean(KEY_SHOW_POPUP_USE_MOBILEDATA, false);
    }

    public void setShowPopupUseMobiledata() {
        // apply() writes to disk in the background, but the in-memory value changes at once, so an
        // immediate isShowPopupUseMobiledata() already returns true.
        mPref.edit().putBoolean(KEY_SHOW_POPUP_USE_MOBILEDATA, true).apply();
    }
}
