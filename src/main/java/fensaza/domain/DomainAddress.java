/*
 * Builds base URLs for the study, edu, MOC, API, edu-manager and MLC hosts from two inputs: the
 * server domain type (real or test) and the logged-in company sequence stored in LoginPreference.
 * The domain type and the DomainCustom derived from the company sequence are cached in static
 * fields; setDomain loads both together. Each URL getter fills a null serverDomainType from
 * ConfigPreference, and the MOC, API and MLC getters also fill a null domainCustom. A company
 * sequence above LIMIT_LMS_RENT_COMPANYSEQ selects the g-prefixed hosts. Two DomainCustom values
 * select a separate host family, and that check runs before the company-sequence split.
 */
package fensaza.domain;

import android.content.Context;

import fensaza.SharedPreference.ConfigPreference;
import fensaza.data.enumdata.ServerDomainType;

import kr.co.fensaza.mlccustom.company.DomainCustom;
import kr.co.fensaza.mlccustom.pref.LoginPreference;

public class DomainAddress {
    /**
     * Once set, the value stays cached; later ConfigPreference changes are not seen until
     * setDomain or setServerDomainType runs again.
     */
    public static ServerDomainType serverDomainType;
    /**
     * Computed only when null by the getters, so after the stored company changes, setDomain must
     * run again to refresh it.
     */
    public static DomainCustom domainCustom;
    /**
     * The comparison is strictly greater than: 300000 itself still gets the non-g hosts, while
     * 300001 gets the g hosts.
     */
    public static final int LIMIT_LMS_RENT_COMPANYSEQ = 300000; // 이하면 Edu, 이상이면 GEdu

    public static void setServerDomainType(ServerDomainType serverDomainType) {
        DomainAddress.serverDomainType = serverDomainType;
    }

    /**
     * Reads both preferences so that the cached domain type and DomainCustom match the current
     * login.
     */
    public static void setDomain(Context context) {
        ConfigPreference configPreference = new ConfigPreference(context);
        DomainAddress.serverDomainType = configPreference.getServerDomainType();

        LoginPreference loginPreference = new LoginPreference(context);
        int companySeq = loginPreference.getCompanySeq();
        domainCustom = DomainCustom.valueOf(companySeq);
    }

    public static String getUrlStudy(Context context) {
        LoginPreference loginPreference = new LoginPreference(context);
        int companySeq = loginPreference.getCompanySeq();

        // Loaded lazily so the getter still works when setDomain has not run yet.
        if (serverDomainType == null) {
            ConfigPreference configPreference = new ConfigPreference(context);
            serverDomainType = configPreference.getServerDomainType();
        }

        // For example, companySeq 300500 with REAL gives the real g study host; any non-REAL type
        // gives the test host.
        if (companySeq > LIMIT_LMS_RENT_COMPANYSEQ) {
            if (serverDomainType == ServerDomainType.REAL) {
                return "https://gstudy.lms.example";
            } else {
                return "https://testgstudy.lms.example";
            }
        } else {
            if (serverDomainType == ServerDomainType.REAL) {
                return "https://study.lms.example";
            } else {
                return "http://teststudy.lms.example";
            }
        }
    }

    public static String getUrlEdu(Context context) {
        LoginPreference loginPreference = new LoginPreference(context);
        int companySeq = loginPreference.getCompanySeq();

        if (serverDomainType == null) {
            ConfigPreference configPreference = new ConfigPreference(context);
            serverDomainType = configPreference.getServerDomainType();
        }

        // Same split as getUrlStudy: company sequence first, then real or test.
        if (companySeq > LIMIT_LMS_RENT_COMPANYSEQ) {
            if (serverDomainType == ServerDomainType.REAL) {
                return "https://g-edu.lms.example";
            } else {
                return "http://testg-edu.lms.example";
            }
        } else {
            if (serverDomainType == ServerDomainType.REAL) {
                return "https://edu.lms.example";
            } else {
                return "https://testedu.lms.example";
            }
        }
    }

    public static String getUrlMoc(Context context) {
        LoginPreference loginPreference = new LoginPreference(context);
        int companySeq = loginPreference.getCompanySeq();

        if (serverDomainType == null) {
            ConfigPreference configPreference = new ConfigPreference(context);
            serverDomainType = configPreference.getServerDomainType();
        }
        // companySeq is read on every call, while domainCustom is computed only when it is still
        // null.
        if (domainCustom == null) {
            domainCustom = DomainCustom.valueOf(companySeq);
        }

        // The two listed DomainCustom values take precedence over the company-sequence split.
        if (domainCustom == DomainCustom.ADT_SAM || domainCustom == DomainCustom.SAM_WORLD) {
            if (serverDomainType == ServerDomainType.REAL) {
                return "https://atd-moc.lms.example";
            } else {
                return "http://testatd-moc.lms.example";
            }
        } else {
            if (companySeq > LIMIT_LMS_RENT_COMPANYSEQ) {
                if (serverDomainType == ServerDomainType.REAL) {
                    return "https://gmoc.lms.example";
                } else {
                    return "http://testgmoc.lms.example";
                }
            } else {
                if (serverDomainType == ServerDomainType.REAL) {
                    return "https://moc.lms.example";
                } else {
                    return "http://testmoc.lms.example";
                }
            }
        }
    }

    public static String getUrlApi(Context context) {
        LoginPreference loginPreference = new LoginPreference(context);
        int companySeq = loginPreference.getCompanySeq();

        if (serverDomainType == null) {
            ConfigPreference configPreference = new ConfigPreference(context);
            serverDomainType = configPreference.getServerDomainType();
        }

        if (domainCustom == null) {
            domainCustom = DomainCustom.valueOf(companySeq);
        }

        // Same precedence as getUrlMoc: the two DomainCustom values first, then the
        // company-sequence split.
        if (domainCustom == DomainCustom.ADT_SAM || domainCustom == DomainCustom.SAM_WORLD) {
            if (serverDomainType == ServerDomainType.REAL) {
                return "https://atd-api.lms.example";
            } else {
                return "http://test.atd-api.lms.example";
            }
        } else {
            if (companySeq > LIMIT_LMS_RENT_COMPANYSEQ) {
                if (serverDomainType == ServerDomainType.REAL) {
                    return "https://gapi.lms.example";
                } else {
                    return "https://testgapi.lms.example";
                }
            } else {
                if (serverDomainType == ServerDomainType.REAL) {
                    return "https://api.lms.example";
                } else {
                    return "https://testapi.lms.example";
                }
            }
        }
    }

    public static String getUrlApiedumanager(Context context) {
        LoginPreference loginPreference = new LoginPreference(context);
        int companySeq = loginPreference.getCompanySeq();

        if (serverDomainType == null) {
            ConfigPreference configPreference = new ConfigPreference(context);
            serverDomainType = configPreference.getServerDomainType();
        }

        // There is no DomainCustom check here, unlike the MOC, API and MLC getters.
        if (companySeq > LIMIT_LMS_RENT_COMPANYSEQ) {
            if (serverDomainType == ServerDomainType.REAL) {
                return "https://gapiedumanager.lms.example";
            } else {
                return "https://testgapiedumanager.lms.example";
            }
        } else {
            if (serverDomainType == ServerDomainType.REAL) {
                return "https://apiedumanager.lms.example";
            } else {
                return "https://testapiedumanager.lms.example";
            }
        }
    }

    public static String getUrlMLC(Context context) {
        LoginPreference loginPreference = new LoginPreference(context);
        int companySeq = loginPreference.getCompanySeq();

        if (serverDomainType == null) {
            ConfigPreference configPreference = new ConfigPreference(context);
            serverDomainType = configPreference.getServerDomainType();
        }
        if (domainCustom == null) {
            domainCustom = DomainCustom.valueOf(companySeq);
        }

        if (domainCustom == DomainCustom.ADT_SAM || domainCustom == DomainCustom.SAM_WORLD) {
            if (serverDomainType == ServerDomainType.REAL) {
                return "https://atd-mlc.lms.example";
            } else {
                return "http://test.atd-mlc.lms.example";
            }
        } else {
            if (companySeq > LIMIT_LMS_RENT_COMPANYSEQ) {
                if (serverDomainType == ServerDomainType.REAL) {
                    return "https://gmlc.lms.example";
                } else {
                    return "http://testgmlc.lms.example";
                }
            } else {
                // For the remaining case, the host prefix comes from ServerDomainType.getPreHost()
                // instead of a fixed real/test choice.
                return serverDomainType.getPreHost() + "mlc.lms.example";
            }
        }
    }

    public static boolean isRealServer() {
        // False while serverDomainType is still null, because this method does not load it from
        // preferences.
        return serverDomainType == ServerDomainType.REAL;
    }
}
