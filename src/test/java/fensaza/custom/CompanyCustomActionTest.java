/*
 * Exercises CompanyCustomAction's static settings under Robolectric: rate limits with an
 * all-courses fallback, play-rate and progress-bar rules, auto-play, pass checks, alerts, and the
 * once-only mobile-data popup. All these settings live in static fields shared by every test, so
 * each test must start from the state reset leaves and must not depend on the order JUnit runs
 * them in.
 */
package fensaza.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CompanyCustomActionTest {

    @After
    public void reset() {
        // Nulling and clearing every static setting after each test keeps one test's courses out
        // of the next. The null fields must be handled by the getters, and the first assertion of
        // the rate test depends on that.
        CompanyCustomAction.minRate = null;
        CompanyCustomAction.maxRate = null;
        CompanyCustomAction.startPlayerRate = null;
        CompanyCustomAction.moduleFrameMinRate = null;
        CompanyCustomAction.controlProgressBarCourses.clear();
        CompanyCustomAction.disablePlayRateCourses.clear();
        CompanyCustomAction.autoPlayNextCourses.clear();
        CompanyCustomAction.passCheckCourseCdList = null;
    }

    @Test
    public void rateLimitsFallBackToAllCoursesThenMinusOne() {
        // With no map set, a rate getter answers -1 instead of failing.
        assertEquals(-1f, CompanyCustomAction.getMinRate("C1"), 0f);
        Map<String, Float> min = new HashMap<>();
        min.put(CompanyCustomAction.ALL_COURSE_CD, 0.5f);
        min.put("C1", 1.0f);
        CompanyCustomAction.setMinRate(min);
        Map<String, Float> max = new HashMap<>();
        max.put("C1", 1.5f);
        CompanyCustomAction.setMaxRate(max);
        // Lookup traced: C1 has its own min of 1.0, and C2 falls back to the ALL_COURSE_CD entry
        // of 0.5. The max map has no all-courses entry, so C2's max drops to -1.
        assertEquals(1.0f, CompanyCustomAction.getMinRate("C1"), 0f);
        assertEquals(0.5f, CompanyCustomAction.getMinRate("C2"), 0f);
        assertEquals(1.5f, CompanyCustomAction.getMaxRate("C1"), 0f);
        assertEquals(-1f, CompanyCustomAction.getMaxRate("C2"), 0f);

        CompanyCustomAction.addStartPlayerRate("C1", 1.2f);
        assertEquals(1.2f, CompanyCustomAction.getStartRate("C1"), 0f);
        assertEquals(-1f, CompanyCustomAction.getStartRate("C2"), 0f);

        // Module-frame rates are keyed by course, item and module together, so a different or null
        // module id finds nothing and gives -1.
        CompanyCustomAction.setModuleFrameMinRate("C1", "I1", "M1", 0.9f);
        assertEquals(0.9f, CompanyCustomAction.getModuleFrameMinRate("C1", "I1", "M1"), 0f);
        assertEquals(-1f, CompanyCustomAction.getModuleFrameMinRate("C1", "I1", "M2"), 0f);
        assertEquals(-1f, CompanyCustomAction.getModuleFrameMinRate("C1", "I1", null), 0f);
    }

    @Test
    public void disabledPlayRateCourses() {
        CompanyCustomAction.addDisablePlayRateCourse("C1");
        assertFalse(CompanyCustomAction.isEnablePlayRate("C1"));
        assertTrue(CompanyCustomAction.isEnablePlayRate("C2"));
        CompanyCustomAction.clearDisablePlayRateCourseList();
        assertTrue(CompanyCustomAction.isEnablePlayRate("C1"));
    }

    @Test
    public void progressBarControl() {
        // Registering a course with either flag marks it as controlled, and the flag alone decides
        // canMoveProgressBar. An unregistered course is neither controlled nor movable.
        CompanyCustomAction.addControlProgressBar("C1", true);
        CompanyCustomAction.addControlProgressBar("C2", false);
        assertTrue(CompanyCustomAction.isControlProgressBarCourse("C2"));
        assertFalse(CompanyCustomAction.isControlProgressBarCourse("C3"));
        assertTrue(CompanyCustomAction.canMoveProgressBar("C1"));
        assertFalse(CompanyCustomAction.canMoveProgressBar("C2"));
        assertFalse(CompanyCustomAction.canMoveProgressBar("C3"));
        // For the same first argument, the listed id passes and any other id fails.
        assertTrue(CompanyCustomAction.CheckProgressRestriction("company", "hg-llemon"));
        assertFalse(CompanyCustomAction.CheckProgressRestriction("company", "someone"));
    }

    @Test
    public void companyAlerts() {
        // These answers need no setup. getAlertShowType takes an int key, getAlertSec takes a
        // string key and gives 180, 600 or 0 seconds.
        assertEquals(1, CompanyCustomAction.getAlertShowType(52333));
        assertEquals(0, CompanyCustomAction.getAlertShowType(29262));
        assertEquals(180, CompanyCustomAction.getAlertSec("29265"));
        assertEquals(600, CompanyCustomAction.getAlertSec("19222"));
        assertEquals(0, CompanyCustomAction.getAlertSec("52333"));
    }

    @Test
    public void autoPlayNextCourse() {
        // Auto-play is opt-in per course: only added courses answer true.
        CompanyCustomAction.addAutoPlayNextCourse("C1");
        assertTrue(CompanyCustomAction.isAutoPlayNext("C1"));
        assertFalse(CompanyCustomAction.isAutoPlayNext("C2"));
    }

    @Test
    public void passCheckCourses() {
        // Before any list is set the field is null, and the check still returns false.
        assertFalse(CompanyCustomAction.isPassCheckCourse("C1"));
        CompanyCustomAction.setPassCheckCourseCdList(Arrays.asList("C1"));
        assertTrue(CompanyCustomAction.isPassCheckCourse("C1"));
        assertFalse(CompanyCustomAction.isPassCheckCourse("C2"));
    }

    @Test
    public void mobileDataPopupShownOnceForTargetPackage() {
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(CompanyCustomAction.isTargetPackage(""));
        assertTrue(CompanyCustomAction.isTargetPackage("com.LGChem.app"));
        // For the test application the answer stays true on repeated calls.
        assertTrue(CompanyCustomAction.isNeedShowMobileDataWarnPopup(app));
        assertTrue(CompanyCustomAction.isNeedShowMobileDataWarnPopup(app));

        // For a target package the first call answers true and the second false, so the first call
        // records that the popup was shown.
        assertTrue(CompanyCustomAction.isNeedShowMobileDataWarnPopup(lgchem(app)));
        assertFalse(CompanyCustomAction.isNeedShowMobileDataWarnPopup(lgchem(app)));
    }

    /**
     * Changes only getPackageName, letting the popup check see a target package name while every
     * other call reaches the real application.
     */
    private static Context lgchem(Context base) {
        return new ContextWrapper(base) {
            @Override
            public String getPackageName() {
                return "com.lgchem.learning";
            }
        };
    }
}
