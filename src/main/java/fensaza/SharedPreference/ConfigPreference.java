/*
 * Reads from the private "config" preferences file which server the app connects to. The value is
 * stored as the name of a ServerDomainType constant.
 */
package fensaza.SharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import fensaza.data.enumdata.ServerDomainType;

public class ConfigPreference {
    public static final String PREF_NAME = "config";
    public static final String KEY_SERVER_DOMAIN_TYPE = "server_domain_type";

    private final SharedPreferences mPref;

    public ConfigPreference(Context context) {
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 저장된 서버 종류 (ServerDomainType 의 이름), 없으면 REAL
     */
    public ServerDomainType getServerDomainType() {
        // valueOf matches names case-sensitively, so a stored string that matches no constant
        // makes it throw IllegalArgumentException rather than fall back.
        return ServerDomainType.valueOf(mPref.getString(KEY_SERVER_DOMAIN_TYPE, ServerDomainType.REAL.name()));
    }
}
