/*
 * Checks that DomainAddress builds six service URLs from two stored values: the server type in the
 * config preferences and the company seq in the login preferences. Each case writes both values,
 * calls setDomain, then compares all URLs at once along with isRealServer. DomainAddress keeps its
 * server type and custom-domain choice in static fields, so reset nulls them after each test and
 * the next test starts with nothing loaded.
 */
package fensaza.domain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import fensaza.SharedPreference.ConfigPreference;

import kr.co.fensaza.mlccustom.company.DomainCustom;
import kr.co.fensaza.mlccustom.pref.LoginPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DomainAddressTest {
    private final Context mContext = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        DomainAddress.serverDomainType = null;
        DomainAddress.domainCustom = null;
    }

    private void setDomain(String serverType, int companySeq) {
        mContext.getSharedPreferences(ConfigPreference.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(ConfigPreference.KEY_SERVER_DOMAIN_TYPE, serverType).commit();
        mContext.getSharedPreferences(LoginPreference.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putInt(LoginPreference.KEY_COMPANY_SEQ, companySeq).commit();
        DomainAddress.setDomain(mContext);
    }

    private void assertUrls(boolean real, String... urls) {
        // Expected order is study, edu, moc, api, apiedumanager, MLC, and every getter takes the
        // context.
        assertArrayEquals(urls, new String[]{
                DomainAddress.getUrlStudy(mContext), DomainAddress.getUrlEdu(mContext),
                DomainAddress.getUrlMoc(mContext), DomainAddress.getUrlApi(mContext),
                DomainAddress.getUrlApiedumanager(mContext), DomainAddress.getUrlMLC(mContext)});
        assertEquals(real, DomainAddress.isRealServer());
    }

    @Test
    public void nothingStoredIsRealServerOfEdu() {
        // With nothing stored and no setDomain call, the getters fall back to the real server and
        // the plain host names.
        assertUrls(true, "https://study.lms.example", "https://edu.lms.example", "https://moc.lms.example",
                "https://api.lms.example", "https://apiedumanager.lms.example", "https://mlc.lms.example");
    }

    @Test
    public void urlsFollowServerTypeAndCompanySeq() {
        // At LIMIT_LMS_RENT_COMPANYSEQ the plain hosts are still used. One above it, every host
        // switches to the g-prefixed set, where edu becomes g-edu.
        setDomain("TEST", DomainAddress.LIMIT_LMS_RENT_COMPANYSEQ);
        // Under TEST every host gains the test prefix, but the scheme varies per service and per
        // host set: study is http here and https in the g set below.
        assertUrls(false, "http://teststudy.lms.example", "https://testedu.lms.example",
                "http://testmoc.lms.example", "https://testapi.lms.example",
                "https://testapiedumanager.lms.example", "http://testmlc.lms.example");

        setDomain("REAL", DomainAddress.LIMIT_LMS_RENT_COMPANYSEQ + 1);
        assertUrls(true, "https://gstudy.lms.example", "https://g-edu.lms.example", "https://gmoc.lms.example",
                "https://gapi.lms.example", "https://gapiedumanager.lms.example", "https://gmlc.lms.example");

        setDomain("TEST", DomainAddress.LIMIT_LMS_RENT_COMPANYSEQ + 1);
        assertUrls(false, "https://testgstudy.lms.example", "http://testg-edu.lms.example",
                "http://testgmoc.lms.example", "https://testgapi.lms.example",
                "https://testgapiedumanager.lms.example", "http://testgmlc.lms.example");
    }

    @Test
    public void customCompaniesUseTheirOwnHosts() {
        // Seq 80001 maps to ADT_SAM, which swaps only the moc, api and MLC hosts for atd-prefixed
        // ones. Study, edu and apiedumanager stay on the plain hosts.
        setDomain("REAL", 80001);
        assertEquals(DomainCustom.ADT_SAM, DomainAddress.domainCustom);
        assertUrls(true, "https://study.lms.example", "https://edu.lms.example", "https://atd-moc.lms.example",
                "https://atd-api.lms.example", "https://apiedumanager.lms.example", "https://atd-mlc.lms.example");

        setDomain("TEST", 80002);
        assertEquals(DomainCustom.SAM_WORLD, DomainAddress.domainCustom);
        // Under TEST, api and MLC take a dotted test. prefix over http, while moc takes the
        // undotted one.
        assertUrls(false, "http://teststudy.lms.example", "https://testedu.lms.example",
                "http://testatd-moc.lms.example", "http://test.atd-api.lms.example",
                "https://testapiedumanager.lms.example", "http://test.atd-mlc.lms.example");
    }
}
