/*
 * Holds app-wide playback and company settings in static fields: other code fills them through the
 * set and add methods, and later reads them through the getters. Rate lookups try the course's own
 * entry first, then the ALL_COURSE_CD entry, and finally return -1 to mean "not configured", so
 * callers must check for it. Most collections are created by their field initializers or lazily by
 * the add methods, and several readers assume they already exist. Two methods pick values from
 * fixed company sequences, and one uses stored preferences to decide whether a mobile-data warning
 * popup should appear.
 */
package fensaza.custom;

import android.content.Context;
import android.text.TextUtils;

import fensaza.SharedPreference.PlayerPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyCustomAction {
    public static boolean coursePlayRateDisable = false;
    /**
     * Default bounds until setSangsangRate replaces both values together.
     */
    public static float sangsangMaxRate = 1.5f;
    public static float sangsangMinRate = 0.8f;
    /**
     * Default player bounds, returned by getPlayerMinRate and getPlayerMaxRate until setPlayerRate
     * replaces both.
     */
    public static float playerMaxRate = 2.0f;
    public static float playerMinRate = 0.8f;
    /**
     * Per-course minimum rates keyed by course code, with ALL_COURSE_CD as the fallback key; while
     * the field is null, getMinRate returns -1 for every course.
     */
    public static Map<String, Float> minRate;
    public static Map<String, Float> maxRate;
    /**
     * Created on the first addStartPlayerRate call; getStartRate has no ALL_COURSE_CD fallback, so
     * only exact course codes match.
     */
    public static HashMap<String, Float> startPlayerRate;
    public static boolean playerSpeedKeep = true;
    /**
     * Keyed by the plain concatenation courseCd + itemCd + moduleCd, and holding at most the entry
     * from the latest setModuleFrameMinRate call.
     */
    public static Map<String, Float> moduleFrameMinRate;
    public static String whereShowPrivateInfoAgree = "login";
    /**
     * 모든 과정에 적용되는 설정의 키
     */
    public static String ALL_COURSE_CD = "all";
    public static boolean accidentQuizCustom = false;
    public static boolean autoPlayOver = false;
    public static boolean hiddenPassCheckPlayRate = false;

    public static void setAccidentQuizCustom(boolean accidentQuizCustom) {
        CompanyCustomAction.accidentQuizCustom = accidentQuizCustom;
    }

    /**
     * 사원증 카드 alert design이 달라져야 하는 회원사인지
     *
     * @param companySeq
     * @return 1 : type2, 0 : type1
     */
    public static int getAlertShowType(int companySeq) {
        // Only the one listed company sequence maps to 1; every other value falls through to the
        // default 0.
        int ret = 0;
        switch (companySeq) {
            case 52333:
                ret = 1;
                break;
        }
        return ret;
    }

    public static boolean isPlayerSpeedKeep() {
        return playerSpeedKeep;
    }

    public static void setPlayerSpeedKeep(boolean playerSpeedKeep) {
        CompanyCustomAction.playerSpeedKeep = playerSpeedKeep;
    }

    public static void setModuleFrameMinRate(String courseCd, String itemCd, String moduleCd, float moduleRate) {
        // Builds a fresh map on each call and swaps it in, so the previous module's entry is
        // dropped; course "C1", item "I2", module "M3" is stored under "C1I2M3".
        Map<String, Float> map = new HashMap<String, Float>();
        map.put(courseCd + itemCd + moduleCd, moduleRate);
        moduleFrameMinRate = map;
    }

    public static float getModuleFrameMinRate(String courseCd, String itemCd, String moduleCd) {
        // Any null argument, an unset map or a missing key gives -1, which callers read as "no
        // module minimum".
        if (moduleFrameMinRate != null && courseCd != null && itemCd != null && moduleCd != null) {
            if (moduleFrameMinRate.containsKey(courseCd + itemCd + moduleCd)) {
                return moduleFrameMinRate.get(courseCd + itemCd + moduleCd);
            }
        }
        return -1;
    }

    public static float getPlayerMinRate() {
        return playerMinRate;
    }

    public static float getPlayerMaxRate() {
        return playerMaxRate;
    }

    public static float getMinRate(String courseCd) {
        // The course entry wins over the shared one: with {"all":0.8, "C1":1.0}, "C1" gives 1.0,
        // "C2" gives 0.8, and a null map gives -1.
        if (minRate != null && minRate.containsKey(courseCd)) {
            return minRate.get(courseCd);
        } else if (minRate != null && minRate.containsKey(ALL_COURSE_CD)) {
            return minRate.get(ALL_COURSE_CD);
        }

        return -1;
    }

    public static float getMaxRate(String courseCd) {
        // Same lookup order as getMinRate: the exact course, then ALL_COURSE_CD, then -1.
        if (maxRate != null && maxRate.containsKey(courseCd)) {
            return maxRate.get(courseCd);
        } else if (maxRate != null && maxRate.containsKey(ALL_COURSE_CD)) {
            return maxRate.get(ALL_COURSE_CD);
        }
        return -1;
    }

    public static float getStartRate(String courseCd) {
        if (startPlayerRate != null && startPlayerRate.containsKey(courseCd)) {
            return startPlayerRate.get(courseCd);
        }
        return -1;
    }

    public static void addStartPlayerRate(String courseCd, float rate) {
        // Put overwrites any earlier rate stored for the same course code.
        if (startPlayerRate == null) {
            startPlayerRate = new HashMap<String, Float>();
        }
        startPlayerRate.put(courseCd, rate);
    }

    public static float getSangsangMinRate() {
        return sangsangMinRate;
    }

    /**
     * The two values are not compared; callers pass the minimum first and the maximum second.
     */
    public static void setPlayerRate(float minRate, float maxRate) {
        playerMinRate = minRate;
        playerMaxRate = maxRate;
    }

    public static void setSangsangRate(float minRate, float maxRate) {
        sangsangMinRate = minRate;
        sangsangMaxRate = maxRate;
    }

    public static float getSangsangMaxRate() {
        return sangsangMaxRate;
    }

    public static void setMinRate(Map<String, Float> minRate) {
        CompanyCustomAction.minRate = minRate;
    }

    public static void setMaxRate(Map<String, Float> maxRate) {
        CompanyCustomAction.maxRate = maxRate;
    }

    public static void setAutoPlayOver(boolean flag) {
        autoPlayOver = flag;
    }

    public static boolean isAutoPlayOver() {
        return autoPlayOver;
    }

    /**
     * The presence of a key marks a course as controlled; its Boolean value says whether seeking
     * is allowed.
     */
    public static HashMap<String, Boolean> controlProgressBarCourses = new HashMap<>();

    public static void addControlProgressBar(String courseCd, boolean value) {
        if (controlProgressBarCourses == null) {
            controlProgressBarCourses = new HashMap<String, Boolean>();
        }
        controlProgressBarCourses.put(courseCd, value);
    }

    /**
     * Returns true only when userId equals one of the listed accounts; companyId is not read. A
     * null userId makes the string switch throw NullPointerException.
     */
    public static boolean CheckProgressRestriction(String companyId, String userId) {
        boolean restriction = true;
        switch (userId) {
            case "ds-llemon":
            case "dfs-llemon":
            case "dtd-lemon":
            case "dtd2-llemon":
            case "bp-llemon":
            case "bt-llemon":
            case "cbd-llemon":
            case "hg-llemon":
            case "tfs-llemon":
                break;
            default:
                restriction = false;
                break;
        }
        return restriction;
    }

    public static boolean isControlProgressBarCourse(String courseCd) {
        // Checks only the key, so a course added with false still counts as controlled;
        // canMoveProgressBar then decides whether the bar may move.
        if (controlProgressBarCourses != null && controlProgressBarCourses.containsKey(courseCd)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean canMoveProgressBar(String courseCd) {
        // Reads the map directly, relying on its field initializer. An absent course, or one
        // mapped to false, yields false.
        if (controlProgressBarCourses.containsKey(courseCd) && controlProgressBarCourses.get(courseCd) == true) {
            return true;
        }
        return false;
    }

    /**
     * lms 과정 재생속도 막아둘 과정
     */
    public static List<String> disablePlayRateCourses = new ArrayList<String>();

    public static void setCoursePlayRateDisable(boolean value) {
        coursePlayRateDisable = value;
    }

    public static boolean isCoursePlayRateDisable() {
        return coursePlayRateDisable;
    }

    /**
     * Appends without checking for duplicates; isEnablePlayRate only needs the code to appear
     * once.
     */
    public static void addDisablePlayRateCourse(String courseCd) {
        if (disablePlayRateCourses == null) {
            disablePlayRateCourses = new ArrayList<String>();
        }
        disablePlayRateCourses.add(courseCd);
    }

    public static void clearDisablePlayRateCourseList() {
        // Empties the existing list in place rather than replacing it.
        disablePlayRateCourses.clear();
    }

    public static boolean isEnablePlayRate(String courseCd) {
        // Any course code not in the list, including one never registered, is allowed to change
        // the rate.
        if (disablePlayRateCourses.contains(courseCd)) {
            return false;
        } else {
            return true;
        }
    }

    public static long getAlertSec(String companySeq) {
        long alertSec;
        // Integer.valueOf throws NumberFormatException for a null or non-numeric string. The first
        // listed group gets 180 seconds, the second 600, and any other company 0.
        switch (Integer.valueOf(companySeq)) {
            case 29262:
            case 29263:
            case 29264:
            case 29265:
                alertSec = 180;
                break;
            case 19159:
            case 19160:
            case 19161:
            case 19162:
            case 19163:
            case 19164:
            case 19165:
            case 19166:
            case 19167:
            case 19222:
                alertSec = 600;
                break;
            default:
                alertSec = 0;
                break;
        }
        return alertSec;
    }

    public static void setWhereShowPrivateInfoAgree(String where) {
        whereShowPrivateInfoAgree = where;
    }

    public static String getWhereShowPrivateInfoAgree() {
        return whereShowPrivateInfoAgree;
    }

    /**
     * 자동재생설정
     */
    public static List<String> autoPlayNextCourses = new ArrayList<String>();

    /**
     * Appends without deduplication; isAutoPlayNext reads the list directly and relies on its
     * field initializer.
     */
    public static void addAutoPlayNextCourse(String courseCd) {
        if (autoPlayNextCourses == null) {
            autoPlayNextCourses = new ArrayList<String>();
        }
        autoPlayNextCourses.add(courseCd);
    }

    public static boolean isAutoPlayNext(String courseCd) {
        if (autoPlayNextCourses.contains(courseCd)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean realTimeProgressImagine = false;

    public static void setRealTimeProgressImagine(boolean val) {
        realTimeProgressImagine = val;
    }

    public static boolean isRealTimeProgressImagine() {
        return realTimeProgressImagine;
    }

    public static List<String> passCheckCourseCdList;

    public static void setPassCheckCourseCdList(List<String> courseCds) {
        // Stores the caller's list reference as given; while it is null, isPassCheckCourse is
        // false for every course.
        passCheckCourseCdList = courseCds;
    }

    public static boolean isPassCheckCourse(String courseCd) {
        if (passCheckCourseCdList != null && passCheckCourseCdList.contains(courseCd)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 사고퀴즈 제어 여부
     *
     * @return hadControl
     */
    public static boolean hadAccidentQuizControl() {
        return accidentQuizCustom;
    }

    public static boolean isTargetPackage(String packageName) {
        boolean isTarget = false;
        if (!TextUtils.isEmpty(packageName)) {
            // Matches a fixed substring case-insensitively against the package name; a null or
            // empty name is never a target.
            isTarget = packageName.toLowerCase().contains("lgchem");
        }
        return isTarget;
    }

    /**
     * <p>
     * 와이파이아닌경우 사용여부 팝업을 띄울지
     * 만약 사용허용했다면 이후부터는 팝업이 안나옴
     * <p>
     * 1. 대상 패키지인 경우
     * 2. 만약 팝업을 한번도 보지 않았다면 true로 반환
     * 3. 팝업을 이미 띄웠다면 false로 반환
     *
     * @param context
     * @return
     */
    public static boolean isNeedShowMobileDataWarnPopup(Context context) {
        boolean isNeedShow = true;
        PlayerPreference mPref = new PlayerPreference(context);
        boolean isTarget = isTargetPackage(context.getPackageName());

        // Non-target packages always get true. For a target package, the first call returns true
        // and records in PlayerPreference that the popup was shown, so every later call returns
        // false. Merely calling this marks the popup as shown, even if the caller never displays
        // it.
        if (isTarget) {
            if (!mPref.isShowPopupUseMobiledata()) {
                isNeedShow = true;
                mPref.setShowPopupUseMobiledata();
            } else {
                isNeedShow = false;
            }
        } else {
            isNeedShow = true;
        }
        return isNeedShow;
    }

    public static void setHiddenPassCheckPlayRate(boolean value) {
        hiddenPassCheckPlayRate = value;
    }

    public static boolean isHiddenPassCheckPlayRate() {
        return hiddenPassCheckPlayRate;
    }

}
