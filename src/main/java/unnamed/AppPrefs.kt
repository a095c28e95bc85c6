/*
 * Exposes persisted app settings as properties of one singleton object, each getter and setter
 * reading or writing one key through the SpTable returned by getSpTable, which hands the call to
 * PreferenceUtil. Most values read back as a fixed default until first written. checkDailyReset,
 * also reached through refreshOnResume, compares the stored opaqueId time with the clock and, when
 * TimeHelper.isSameDay says the day has changed, records the new time and clears
 * isShowHomeGuideMask. imageRestorationPhoto is the one getter that writes: it picks and stores a
 * random count the first time it finds none.
 */
package unnamed

import kotlin.jvm.JvmStatic
import kotlin.random.Random

object AppPrefs {
    /**
     * Exposes the singleton as a static field so Java callers can write AppPrefs.instance; it is
     * the same object as AppPrefs itself.
     */
    @JvmField
    val instance: AppPrefs = this

    @JvmStatic
    var startFlag: Boolean
        get() = getSpTable().getBoolean("KEY_START_FLAG", true)
        set(flag) = getSpTable().setBoolean("KEY_START_FLAG", flag)

    /** Run on each resume of the start page: the once-a-day reset. */
    @JvmStatic
    fun refreshOnResume() = checkDailyReset()

    /**
     * Reads 0 until first written, and a stored 0 reads the same as no value; this holds for every
     * Long time here that defaults to 0.
     */
    var vipLastShowTime: Long
        get() = getSpTable().getLong("KEY_VIP_LAST_SHOW_TIME", 0)
        set(lastShowTime) = getSpTable().setLong(
            "KEY_VIP_LAST_SHOW_TIME",
            lastShowTime
        )

    var openVipTime: Long
        get() = getSpTable().getLong("KEY_OPEN_VIP_TIME", 0)
        set(openVipTime) = getSpTable().setLong(
            "KEY_OPEN_VIP_TIME",
            openVipTime
        )

    var autoBoostTime: Long
        get() = getSpTable().getLong("KEY_AUTO_BOOST_TIME", 0)
        set(lastShowTime) = getSpTable().setLong(
            "KEY_AUTO_BOOST_TIME",
            lastShowTime
        )

    var autoCleanTime: Long
        get() = getSpTable().getLong("KEY_AUTO_CLEAN_TIME", 0)
        set(lastShowTime) = getSpTable().setLong(
            "KEY_AUTO_CLEAN_TIME",
            lastShowTime
        )

    @JvmStatic
    var openAppTime: Long
        get() = getSpTable().getLong("KEY_OPEN_APP_TIME", 0)
        set(time) = getSpTable().setLong(
            "KEY_OPEN_APP_TIME",
            time
        )

    /***
     * 判断消息中心是否开启设置
     * 默认开启
     */
    @JvmStatic
    var isConsultingSwitch: Boolean
        get() = getSpTable().getBoolean("KEY_CONSULTING_SWITCH", true)
        set(isOk) = getSpTable().setBoolean(
            "KEY_CONSULTING_SWITCH",
            isOk
        )

    @JvmStatic
    var isLockscreenNewsOpen: Boolean
        get() = getSpTable().getBoolean("KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT", true)
        set(isChecked) = getSpTable().setBoolean(
            "KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT",
            isChecked
        )


    /**
     * 重置消息中心点击首页的遮罩
     */
    fun resetHomeGuideMask() { //  没天重置一下
        // Writes false through isShowHomeGuideMask, so the flag is reset in storage, not only in
        // memory; checkDailyReset calls this on a day change.
        isShowHomeGuideMask = false
    }

    /**
     * 检测一天刷新一次的东西
     */
    @JvmStatic
    fun checkDailyReset() {
        // Reads the clock once so the first-time stamp, the same-day check and the stored reset
        // time all use one instant.
        val timeMs = System.currentTimeMillis()
        // opaqueStamp is written only while it still reads 0, so it keeps the time of the first
        // call and later calls leave it alone.
        if (opaqueStamp == 0L) {
            opaqueStamp = timeMs
        }
        // opaqueId holds the time of the last reset and starts at 0; the block runs whenever
        // TimeHelper.isSameDay reports that it and now fall on different days.
        if (!TimeHelper.isSameDay(opaqueId, timeMs)) {
            // Stored before the reset so a later call on the same day, as isSameDay judges it,
            // skips the block; e.g. a resume at 09:00 resets and stores 09:00, and a resume at
            // 18:00 that day does nothing.
            opaqueId = timeMs
            resetHomeGuideMask()
        }
    }

    /**
     * 是否第一次进入主页
     */
    @JvmStatic
    var isFirstIntoHomePage: Boolean
        get() = getSpTable().getBoolean(
            "first_into_home_page",
            true
        )
        set(firstIntoHomePage) = getSpTable().setBoolean(
            "first_into_home_page",
            firstIntoHomePage
        )


    @JvmStatic
    var requestWriteStoragePermission: Int
        get() = getSpTable().getInt(
            "REQUEST_WRITE_STORAGE_PERMISSION",
            0
        )
        set(permission) = getSpTable().setInt(
            "REQUEST_WRITE_STORAGE_PERMISSION",
            permission
        )

    /**
     * 通知可点击时间间隔
     *
     * @param time 间隔时间
     */
    @JvmStatic
    var notifyFirstClickIntervalTime: Long
        get() {
            return getSpTable().getLong("KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME", 0)
        }
        set(time) {
            getSpTable().setLong("KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME", time)
        }

    /**
     * 通知可刷新时间间隔
     *
     * @param time 间隔时间
     */
    @JvmStatic
    var notifyNextRefreshIntervalTime: Long
        get() = getSpTable().getLong(
            "KEY_CONFIG_NOTIFY_NEXT_REFRESH_INTERVAL_TIME",
            System.currentTimeMillis()
        )
        set(time) = getSpTable().setLong(
            "KEY_CONFIG_NOTIFY_NEXT_REFRESH_INTERVAL_TIME",
            time
        )

    /**
     * 首次进行垃圾扫描以及扫描工程中点击事件
     */
    @JvmStatic
    var isConfigFstJunkCleanProgress: Boolean
        get() = getSpTable().getBoolean("KEY_CONFIG_FST_JUNK_CLEAN_PROGRESS", true)
        set(isOk) = getSpTable().setBoolean("KEY_CONFIG_FST_JUNK_CLEAN_PROGRESS", isOk)

    /**
     * 首次进行手机加速以及加速中点击事件
     * <p>
     * 默认设置为首次点击
     */
    @JvmStatic
    var isConfigFstPhoneBoostProgress: Boolean
        get() = getSpTable().getBoolean("KEY_CONFIG_FST_PHONE_BOOST_PROGRESS", true)
        set(isOk) = getSpTable().setBoolean("KEY_CONFIG_FST_PHONE_BOOST_PROGRESS", isOk)

    /**
     * 首次扫描以及扫描工程中点击事件
     * <p>
     * 默认设置为首次点击
     */
    @JvmStatic
    var isContinueConfigFstProgress: Boolean
        get() = getSpTable().getBoolean(
            "KEY_CONTINUE_CONFIG_FST_PROGRESS",
            true
        )
        set(go) = getSpTable().setBoolean(
            "KEY_CONTINUE_CONFIG_FST_PROGRESS",
            go
        )

    /**
     * 首次扫描以及扫描工程中点击事件
     * <p>
     * 默认设置为首次点击
     */
    @JvmStatic
    var isConfigFstProgress: Boolean
        get() = getSpTable().getBoolean(
            "KEY_CONFIG_FST_PROGRESS",
            true
        )
        set(isOk) = getSpTable().setBoolean(
            "KEY_CONFIG_FST_PROGRESS",
            isOk
        )

    /**
     * 用于判断是否回归主页
     *
     * @return 是否回归主页
     */
    @JvmStatic
    var isGoHome: Boolean
        get() = getSpTable().getBoolean(
            "is_go_home",
            false
        )
        set(isOk) = getSpTable().setBoolean(
            "is_go_home",
            isOk
        )

    @JvmStatic
    var settingWidgetNumber: Int
        get() = getSpTable().getInt("SETTING_WIDGET_NUMBER", 0)
        set(number) = getSpTable().setInt(
            "SETTING_WIDGET_NUMBER",
            number
        )


    @JvmStatic
    var widgetUpdateNumber: Int
        get() {
            val number: Int = getSpTable().getInt("WIDGET_UPDATE_NUMBER", 0)
            return number
        }
        set(widgetUpdateNumber) = getSpTable().setInt(
            "WIDGET_UPDATE_NUMBER",
            widgetUpdateNumber
        )

    @JvmStatic
    var settingWidgetSuccess: Boolean
        get() = getSpTable().getBoolean("SETTING_WIDGET_SUCCESS", true)
        set(success) = getSpTable().setBoolean(
            "SETTING_WIDGET_SUCCESS",
            success
        )

    /**
     * Builds a new SpTable on every call; all of them reach the same storage because each SpTable
     * method calls PreferenceUtil with only the key.
     */
    fun getSpTable(): SpTable {
        return SpTable.obtain("sp_table_config")
    }

    /**
     * Open counter stored under APP_OPEN_NUMBER; reads 0 until first written.
     */
    @JvmStatic
    var appOpenNumber: Int
        get() = getSpTable().getInt("APP_OPEN_NUMBER", 0)
        set(number) = if (number > 0x7FFFFFFF) {
            getSpTable().setInt(
                "APP_OPEN_NUMBER",
                0x7FFFFFFF
            )
        } else {
            getSpTable().setInt(
                "APP_OPEN_NUMBER",
                number
            )
        }

    @JvmStatic
    var loop24StarTime: Long
        get() = getSpTable().getLong("LOOP_24_STAR_TIME", 0)
        set(time) = getSpTable().setLong(
            "LOOP_24_STAR_TIME",
            time
        )

    /**
     * Stored as an Int count even though the setter's parameter is named time; reads 0 until first
     * written.
     */
    @JvmStatic
    var showInsertPageNumber: Int
        get() = getSpTable().getInt("SHOW_INSERT_PAGE_NUMBER", 0)
        set(time) = getSpTable().setInt(
            "SHOW_INSERT_PAGE_NUMBER",
            time
        )

    @JvmStatic
    var showInsertPageLoop24StarTime: Long
        get() = getSpTable().getLong("SHOW_INSERT_PAGE_LOOP_24_STAR_TIME", 0)
        set(time) = getSpTable().setLong(
            "SHOW_INSERT_PAGE_LOOP_24_STAR_TIME",
            time
        )

    /**
     * Nullable: the setter passes null on to setString, and an unset key reads back as the default
     * given here.
     */
    @JvmStatic
    var nativeFromPage: String?
        get() = getSpTable().getString("KEY_NATIVE_FROM_PAGE", "")
        set(time) = getSpTable().setString(
            "KEY_NATIVE_FROM_PAGE",
            time
        )

    /**
     * Reads the same is_go_home key as isGoHome, so it returns whatever isGoHome last stored, or
     * false if nothing was stored.
     */
    @JvmStatic
    var isFirstGoHome: Boolean
        get() = getSpTable().getBoolean("is_go_home", false)
        set(open) {
            // the value is not stored
        }

    @JvmStatic
    var showInsertPageTime: Long
        get() = getSpTable().getLong("SHOW_INSERT_PAGE_TIME", 0)
        set(time) = getSpTable().setLong(
            "SHOW_INSERT_PAGE_TIME",
            time
        )


    /**
     * Reads false until stored; resetHomeGuideMask writes false here on each day change that
     * checkDailyReset detects.
     */
    @JvmStatic
    var isShowHomeGuideMask: Boolean
        get() = getSpTable().getBoolean(
            "KEY_SHOW_HOME_GUIDE_MASKasdasd",
            false
        )
        set(show) = getSpTable().setBoolean(
            "KEY_SHOW_HOME_GUIDE_MASKasdasd",
            show
        )

    /**
     * 是否已经设置壁纸
     */
    @JvmStatic
    var isSetWallpaper: Boolean
        get() = getSpTable().getBoolean(
            "KEY_SET_WALLPAPER",
            false
        )
        set(setWallpaper) = getSpTable().setBoolean(
            "KEY_SET_WALLPAPER",
            setWallpaper
        )

    /**
     * Time of the last daily reset written by checkDailyReset; 0 until the first one.
     */
    var opaqueId: Long
        get() = getSpTable().getLong("kfoatid_dkcvdffalsldf", 0)
        set(fstId) = getSpTable().setLong(
            "kfoatid_dkcvdffalsldf",
            fstId
        )

    /**
     * Set by checkDailyReset to the time of its first call, then left unchanged by the code in
     * this object.
     */
    var opaqueStamp: Long
        get() = getSpTable().getLong("kfoat_dkqweqfkdkdf", 0)
        set(fstId) = getSpTable().setLong(
            "kfoat_dkqweqfkdkdf",
            fstId
        )

    var exportImgTime: Long
        get() = getSpTable().getLong("KEY_EXPORT_IMG_TIME", 0)
        set(time) = getSpTable().setLong(
            "KEY_EXPORT_IMG_TIME",
            time
        )

    /**
     * Despite the is prefix this is an Int, reading 0 until first written.
     */
    var isRandomUseName: Int
        get() = getSpTable().getInt("key_random_use_name", 0)
        set(isRandomUseName) = getSpTable().setInt(
            "key_random_use_name",
            isRandomUseName
        )

    // 图片修复照片数量
    var imageRestorationPhoto: Int
        get() {
            // A stored 0, or no stored value, means no count has been picked yet.
            var randomNum = getSpTable().getInt("KEY_IMAGE_RESTORATION_PHOTO", 0)
            if (randomNum == 0) {
                // Picks uniformly from 20 to 500 inclusive and stores it, so later reads return
                // the same number; e.g. a draw of 137 is saved and read back as 137 until the
                // setter replaces it, and setting 0 makes the next read draw again.
                randomNum = (20..500).random(Random.Default)
                getSpTable().setInt(
                    "KEY_IMAGE_RESTORATION_PHOTO",
                    randomNum
                )
            }
            return randomNum
        }
        set(number) = getSpTable().setInt(
            "KEY_IMAGE_RESTORATION_PHOTO",
            number
        )

    /**
     * Wrapper whose get and set methods each pass the key, value or default straight to the
     * matching PreferenceUtil call and return its result unchanged.
     */
    class SpTable(name: String) {
        fun setBoolean(key: String?, value: Boolean) {
            PreferenceUtil.setBoolean(key, value)
        }

        fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
            return PreferenceUtil.getBoolean(key, defaultValue)
        }

        fun setInt(key: String?, value: Int) {
            PreferenceUtil.setInt(key, value)
        }

        fun getInt(key: String?, defaultValue: Int): Int {
            return PreferenceUtil.getInt(key, defaultValue)
        }

        fun setLong(key: String?, value: Long) {
            PreferenceUtil.setLong(key, value)
        }

        fun getLong(key: String?, defaultValue: Long): Long {
            return PreferenceUtil.getLong(key, defaultValue)
        }

        fun getString(key: String?, defaultValue: String?): String? {
            return PreferenceUtil.getString(key, defaultValue)
        }

        fun setString(key: String?, value: String?) {
            PreferenceUtil.setString(key, value)
        }

        companion object {
            /**
             * Creates a new SpTable each time; nothing is cached.
             */
            fun obtain(name: String): SpTable {
                return SpTable(name)
            }
        }
    }

}
