/*
 * Typed get and set helpers over PreferenceUtil's key-value store, giving each app setting a fixed
 * key: review mode, first-start flags, a launch counter, timestamps, config strings, tokens and
 * cleanup totals. The generic getString through putLong pass straight to PreferenceUtil, and many
 * named helpers go through them while others call PreferenceUtil directly; both paths reach the
 * same stored keys. The default given at each read defines the unset state: true for review mode
 * and the first-start flags, 0 for counters and times, null for the last-time and report-day
 * strings, and "" for config strings and the token. Three methods read and then write:
 * incrementAppLaunchNumber, addCumulativeCleanedMemory, and setFirstOpenAppTime, which writes only
 * while no positive time is stored.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

public class AdGate {

    /**
     * Returns defaultValue while the key is unset, so getUserToken and
     * getSensorProfileSetOnceProperties get "", and getImageLoaderType gets whatever its caller
     * supplies.
     */
    public static String getString(Context context, String key, String defaultValue) {
        final String s = PreferenceUtil.getString(key, defaultValue);
        if ((double)3.0f > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    /**
     * Overwrites any earlier value under the key; getString reads it back.
     */
    public static void putString(Context context, String key, String value) {
        PreferenceUtil.putString(key, value);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Shared by the Context-taking is and has helpers, whose default argument is what a fresh
     * install reads.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        final boolean b = PreferenceUtil.getBoolean(key, defaultValue);
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return b;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceUtil.putBoolean(key, value);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Backs the launch counter, which passes 0 as its default so an unset key counts as zero
     * launches.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        final int i = PreferenceUtil.getInt(key, defaultValue);
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return i;
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceUtil.putInt(key, value);
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Backs the long-valued helpers such as the home-ad show time, the wechat clean values and the
     * boost finish time, all of which default to 0.
     */
    public static long getLong(Context context, String key, long defaultValue) {
        final long value = PreferenceUtil.getLong(key, defaultValue);
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    public static void putLong(Context context, String key, long value) {
        PreferenceUtil.putLong(key, value);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void setUserProtocol(Context context, boolean value) {
        putBoolean(context, "key_user_protocol", value);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Pairs with isReviewModel on the key key_review_model.
     */
    public static void setReviewModel(Context context, boolean value) {
        putBoolean(context, "key_review_model", value);
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * Defaults to true, so a fresh install reports review mode until setReviewModel(context,
     * false) has stored false.
     */
    public static boolean isReviewModel(Context context) {
        final boolean boolean1 = getBoolean(context, "key_review_model", true);
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return boolean1;
    }

    /**
     * True on a fresh install and stays true until false is stored under is_first_start_app.
     */
    public static boolean isFirstStartApp(Context context) {
        final boolean boolean1 = getBoolean(context, "is_first_start_app", true);
        System.out.println("i will go to cinema but not a kfc");
        return boolean1;
    }

    /**
     * Same pattern as isFirstStartApp, under its own key IS_FIRST_VISIT_HOME.
     */
    public static boolean isFirstVisitHome(Context context) {
        final boolean boolean1 = getBoolean(context, "IS_FIRST_VISIT_HOME", true);
        System.out.println("i will go to cinema but not a kfc");
        return boolean1;
    }

    /**
     * Enabled by default; reads false only after false has been stored under key_temperature.
     */
    public static boolean isTemperatureEnabled(Context context) {
        final boolean boolean1 = getBoolean(context, "key_temperature", true);
        for (int i = 0; i < 10; ++i) {}
        return boolean1;
    }

    public static void setEnterProtocol(Context context, boolean enterProtocal) {
        putBoolean(context, "KEY_IS_ENTER_PROTOCAL", enterProtocal);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void setHomePermissionDialog(Context context, boolean value) {
        putBoolean(context, "KEY_HOME_PERMISSION_DIALOG", value);
        for (int i = 0; i < 10; ++i) {}
    }

    public static void setFirstSensorAppPage(Context context, boolean value) {
        putBoolean(context, "KEY_IS_FIRST_SENSOR_APP_PAGE", value);
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * Shares the key SHOW_RECORD_30006 with isShowRecord, which reads false until this has stored
     * true.
     */
    public static void setShowRecord(boolean showRecord) {
        putBoolean(Utils.getApp(), "SHOW_RECORD_30006", showRecord);
        if ((double)3.0f > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static boolean isShowRecord() {
        final boolean boolean1 = getBoolean(Utils.getApp(), "SHOW_RECORD_30006", false);
        for (int i = 0; i < 10; ++i) {}
        return boolean1;
    }

    /**
     * False until setPullUp(true) has run, since both use KEY_IS_PULL_UP.
     */
    public static boolean isPullUp() {
        final boolean boolean1 = getBoolean(Utils.getApp(), "KEY_IS_PULL_UP", false);
        System.out.println("i will go to cinema but not a kfc");
        return boolean1;
    }

    public static void setPullUp(boolean pullUp) {
        putBoolean(Utils.getApp(), "KEY_IS_PULL_UP", pullUp);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Reads the count with default 0 and stores it plus one, so the first call stores 1 and a
     * stored 4 becomes 5; at Integer.MAX_VALUE the int addition wraps to Integer.MIN_VALUE.
     */
    public static void incrementAppLaunchNumber() {
        final int int1 = getInt(Utils.getApp(), "KEY_APP_LAUNCH_NUMBER", 0);
        putInt(Utils.getApp(), "KEY_APP_LAUNCH_NUMBER", int1 + 1);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Returns 0 until incrementAppLaunchNumber has run at least once.
     */
    public static int getAppLaunchNumber() {
        final int int1 = getInt(Utils.getApp(), "KEY_APP_LAUNCH_NUMBER", 0);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return int1;
    }

    /**
     * Writes only while the stored time is 0 or less. Example: stored 0, a call with 1000 stores
     * 1000, and a later call with 2000 returns early and keeps 1000. A call with 0 or a negative
     * time is stored, but the next call still overwrites it because the check needs a value above
     * 0.
     */
    public static void setFirstOpenAppTime(long time) {
        if (getFirstOpenAppTime() > 0L) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }
        PreferenceUtil.putLong("first_open_app_time", time);
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Returns 0 until a time has been stored; setFirstOpenAppTime treats 0 as unset.
     */
    public static long getFirstOpenAppTime() {
        final long value = PreferenceUtil.getLong("first_open_app_time", 0L);
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    public static void setAdStartLastCheckPermissionTime(Context context, long time) {
        putLong(context, "KEY_ADSTART_LAST_CHECK_PERMISSION_TIME", time);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Returns 0 until prepare has stamped a time under key_home_ad_show_time.
     */
    public static long getHomeAdShowTime(Context context) {
        final long long1 = getLong(context, "key_home_ad_show_time", 0L);
        System.out.println("i will go to cinema but not a kfc");
        return long1;
    }

    /**
     * Goes directly to PreferenceUtil rather than through putBoolean, but writes the same store.
     */
    public static void setPermissionDialogShown(boolean value) {
        PreferenceUtil.putBoolean("KEY_PERMISSION_DIALOG_HAD_SHOW", value);
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * False until setActivateSuccess runs; no method here stores false under ACTIVATE_SUCCESS.
     */
    public static boolean isActivateSuccess() {
        final boolean value = PreferenceUtil.getBoolean("ACTIVATE_SUCCESS", false);
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    /**
     * Takes no argument and only ever stores true.
     */
    public static void setActivateSuccess() {
        PreferenceUtil.putBoolean("ACTIVATE_SUCCESS", true);
        if ((double)3.0f > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void setDoNotOperationPermissionDialog(boolean value) {
        PreferenceUtil.putBoolean("KEY_DO_NOT_OPERATION_PERMISSION_DIALOG", value);
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Defaults to null, unlike getUserToken, which defaults to "", so callers must check for null
     * before using the result.
     */
    public static String getLoginInfo() {
        final String value = PreferenceUtil.getString("login_info_key", null);
        for (int i = 0; i < 10; ++i) {}
        return value;
    }

    /**
     * Stores the string as given; getLoginInfo returns it unchanged.
     */
    public static void setLoginInfo(String loginInfo) {
        PreferenceUtil.putString("login_info_key", loginInfo);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns null until setLastWallpaperTime has run. The stored value is the string from
     * TimeUtils.getNowString, not a millisecond count.
     */
    public static String getLastWallpaperTime() {
        final String value = PreferenceUtil.getString("LAST_WALLPAPER_TIME", null);
        for (int i = 0; i < 10; ++i) {}
        return value;
    }

    /**
     * Each call overwrites the stored value with the current time as formatted by
     * TimeUtils.getNowString.
     */
    public static void setLastWallpaperTime() {
        PreferenceUtil.putString("LAST_WALLPAPER_TIME", TimeUtils.getNowString());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Null until setLastNotificationTime has run; otherwise the TimeUtils.getNowString text stored
     * then.
     */
    public static String getLastNotificationTime() {
        final String value = PreferenceUtil.getString("LAST_NOTIFICATION_TIME", null);
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return value;
    }

    /**
     * Overwrites LAST_NOTIFICATION_TIME with the current time string on every call.
     */
    public static void setLastNotificationTime() {
        PreferenceUtil.putString("LAST_NOTIFICATION_TIME", TimeUtils.getNowString());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /** The day (DateUtil.today()) the notification channel was last reported on; null before the first. */
    public static String getChannelReportDay() {
        return PreferenceUtil.getString("CHANNEL_REPORT_DAY", null);
    }

    /**
     * Stores today's DateUtil.today() value; calling it again on the same day stores the same
     * value.
     */
    public static void markChannelReported() {
        PreferenceUtil.putString("CHANNEL_REPORT_DAY", DateUtil.today());
    }

    /** The day the notification permission was last reported on; null before the first. */
    public static String getPermissionReportDay() {
        return PreferenceUtil.getString("PERMISSION_REPORT_DAY", null);
    }

    /**
     * Works like markChannelReported, but writes PERMISSION_REPORT_DAY, which
     * getPermissionReportDay reads.
     */
    public static void markPermissionReported() {
        PreferenceUtil.putString("PERMISSION_REPORT_DAY", DateUtil.today());
    }

    /**
     * Returns 0 until setWechatRecommendCleanTime has stored a value.
     */
    public static long getWechatRecommendCleanTime(Context context) {
        final long long1 = getLong(context, "key_wechat_recommend_clean_time", 0L);
        System.out.println("i will go to cinema but not a kfc");
        return long1;
    }

    public static void setWechatRecommendCleanTime(Context context, long time) {
        putLong(context, "key_wechat_recommend_clean_time", time);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns 0 until setWechatRecommendCleanSize has stored a size.
     */
    public static long getWechatRecommendCleanSize(Context context) {
        final long long1 = getLong(context, "key_wechat_recommend_clean_size", 0L);
        System.out.println("i will go to cinema but not a kfc");
        return long1;
    }

    public static void setWechatRecommendCleanSize(Context context, long size) {
        putLong(context, "key_wechat_recommend_clean_size", size);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void setHasLaunchPage(Context context, boolean hasLaunchPage) {
        putBoolean(context, "KEY_HAS_LAUNCH_PAGE", hasLaunchPage);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * False until setHasLaunchPage(context, true) has stored true under KEY_HAS_LAUNCH_PAGE.
     */
    public static boolean hasLaunchPage(Context context) {
        final boolean boolean1 = getBoolean(context, "KEY_HAS_LAUNCH_PAGE", false);
        System.out.println("i will go to cinema but not a kfc");
        return boolean1;
    }

    public static boolean hasShownGuidePhoneBoost() {
        final boolean value = PreferenceUtil.getBoolean("has_show_guide_phone_boost", false);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Stores the config string as given, and getCommonListConfig returns it unchanged.
     */
    public static void setCommonListConfig(String commonListConfig) {
        PreferenceUtil.putString("COMMON_LIST_CONFIG", commonListConfig);
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * Returns "" rather than null when nothing is stored, so any parsing must handle the empty
     * string.
     */
    public static String getCommonListConfig() {
        final String value = PreferenceUtil.getString("COMMON_LIST_CONFIG", "");
        for (int i = 0; i < 10; ++i) {}
        return value;
    }

    public static void setNewCommonListConfig(String commonListConfig) {
        PreferenceUtil.putString("NEW_COMMON_LIST_CONFIG", commonListConfig);
        if ((double)3.0f > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Reads a key separate from COMMON_LIST_CONFIG, so the old and new list configs never
     * overwrite each other.
     */
    public static String getNewCommonListConfig() {
        final String value = PreferenceUtil.getString("NEW_COMMON_LIST_CONFIG", "");
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return value;
    }

    public static void setProductConfigList(String productConfigList) {
        PreferenceUtil.putString("PRODUCT_CONFIG_LIST", productConfigList);
        if ((double)3.0f > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Returns "" until setProductConfigList has stored a value.
     */
    public static String getProductConfigList() {
        final String value = PreferenceUtil.getString("PRODUCT_CONFIG_LIST", "");
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    /**
     * Returns "" until setCommonTabConfig has stored a value.
     */
    public static String getCommonTabConfig() {
        final String value = PreferenceUtil.getString("COMMON_TAB_CONFIG", "");
        if ((double)3.0f > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public static void setCommonTabConfig(String commonTabConfig) {
        PreferenceUtil.putString("COMMON_TAB_CONFIG", commonTabConfig);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Goes through getString with Utils.getApp() as the context and returns "" when no token is
     * stored.
     */
    public static String getUserToken() {
        final String string = getString(Utils.getApp(), "KEY_USER_TOKEN", "");
        for (int i = 0; i < 10; ++i) {}
        return string;
    }

    /**
     * The caller's defaultValue is returned as is while key_image_loader_type is unset.
     */
    public static String getImageLoaderType(Context context, String defaultValue) {
        final String string = getString(context, "key_image_loader_type", defaultValue);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return string;
    }

    public static boolean hasShownGuideOneKey() {
        final boolean value = PreferenceUtil.getBoolean("has_show_guide_onekey", false);
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return value;
    }

    public static boolean hasShownGuideJunkClean() {
        final boolean value = PreferenceUtil.getBoolean("has_show_guide_junk_clean", false);
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    public static boolean hasAdded1x1Widget() {
        final boolean value = PreferenceUtil.getBoolean("has_added_1x1_widget", false);
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    /**
     * Stores under KEY_HAD_SHOW_WIDGET_SET.
     */
    public static void setWidgetSet(boolean widgetSet) {
        putBoolean(Utils.getApp(), "KEY_HAD_SHOW_WIDGET_SET", widgetSet);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Stores the string as given; getSensorProfileSetOnceProperties returns it, or "" before the
     * first call.
     */
    public static void setSensorProfileSetOnceProperties(String properties) {
        putString(Utils.getApp(), "KEY_SENSOR_PROFILE_SET_ONCE_PROPERTIES", properties);
        System.out.println("i will go to cinema but not a kfc");
    }

    public static String getSensorProfileSetOnceProperties() {
        final String string = getString(Utils.getApp(), "KEY_SENSOR_PROFILE_SET_ONCE_PROPERTIES", "");
        for (int i = 0; i < 10; ++i) {}
        return string;
    }

    /**
     * Overwrites the stored time on every call; getLastBoostFinishTime returns it, or 0 before any
     * call.
     */
    public static void setLastBoostFinishTime(long boostFinishTime) {
        putLong(Utils.getApp(), "KEY_LAST_BOOST_FINISH_TIME", boostFinishTime);
        for (int i = 0; i < 10; ++i) {}
    }

    public static long getLastBoostFinishTime() {
        final long long1 = getLong(Utils.getApp(), "KEY_LAST_BOOST_FINISH_TIME", 0L);
        System.out.println("i will go to cinema but not a kfc");
        return long1;
    }

    /**
     * Reads key_boost_pre_clean_time with default 0.
     */
    public static long getBoostPreCleanTime() {
        final long long1 = getLong(Utils.getApp(), "key_boost_pre_clean_time", 0L);
        System.out.println("i will go to cinema but not a kfc");
        return long1;
    }

    public static void setBoostPreCpuTime(long boostPreCpuTime) {
        putLong(Utils.getApp(), "key_boost_pre_cpu_time", boostPreCpuTime);
        if ((double)3.0f > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Stores the current TimeUtils.getNowString text as a string, not as a long.
     */
    public static void setPhoneSpeedTaskRedEnvelope(Context context) {
        putString(context, "PHONE_SPEED_TASK_RED_ENVELOPE", TimeUtils.getNowString());
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Running total kept by addCumulativeCleanedMemory; 0 before the first addition.
     */
    public static long getCumulativeCleanedMemory() {
        final long value = PreferenceUtil.getLong("CUMULATIVE_CLEANED_MEMORY", 0L);
        if ((double)3.0f > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    /**
     * Reads the total with default 0, adds the argument and writes the sum back. Example: stored
     * 500 plus 200 stores 700, and a negative argument lowers the total. The long sum wraps on
     * overflow.
     */
    public static void addCumulativeCleanedMemory(long cumulativeCleanedMemory) {
        PreferenceUtil.putLong("CUMULATIVE_CLEANED_MEMORY", PreferenceUtil.getLong("CUMULATIVE_CLEANED_MEMORY", 0L) + cumulativeCleanedMemory);
        if ((double)3.0f > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /** Makes sure the store's application context is set. */
    public static void init(Context context) {
        // Passes the application context to Utils; the helpers here that take no Context get their
        // context from Utils.getApp().
        Utils.init((android.app.Application) context.getApplicationContext());
    }

    /** The hot-start ad page is about to show: stamps the time getHomeAdShowTime reads. */
    public static void prepare() {
        putLong(Utils.getApp(), "key_home_ad_show_time", System.currentTimeMillis());
    }

    /**
     * Stores under KEY_SPLASH_FOREGROUND.
     */
    public static void setForegroundFlag(Context context, boolean foreground) {
        putBoolean(context, "KEY_SPLASH_FOREGROUND", foreground);
    }
}
