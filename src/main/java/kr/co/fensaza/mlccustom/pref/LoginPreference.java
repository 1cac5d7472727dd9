/*
 * Reads the signed-in user's company seq from the private "login" preferences file; nothing here
 * writes it.
 */
package kr.co.fensaza.mlccustom.pref;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginPreference {
    public static final String PREF_NAME = "login";
    public static final String KEY_COMPANY_SEQ = "company_seq";

    private final SharedPreferences mPref;

    public LoginPreference(Context context) {
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 로그인한 사용자의 회원사 seq, 없으면 0
     */
    public int getCompanySeq() {
        // getInt throws ClassCastException if this key was stored with another type.
        return mPref.getInt(KEY_COMPANY_SEQ, 0);
    }
}
