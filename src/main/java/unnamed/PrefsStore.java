package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The app's long-valued state: launch times and the last boost, clean and power-saving times. */
public class PrefsStore {
    /**
     * The static methods work without it; the instance serves the getters.
     */
    private static final PrefsStore INSTANCE = new PrefsStore();
    public static final String KEY_LAST_BOOST_TIME = "last_boost_time";
    public static final String KEY_LAST_CLEAN_TIME = "last_clean_time";
    public static final String KEY_LAST_POWER_SAVING_TIME = "last_power_saving_time";
    public static final String KEY_SAVED_DATE = "saved_date";

    public static PrefsStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        // A separate file, "prefs_store", not the default store, so its keys never meet those of
        // PreferenceUtil.
        return Utils.getApp().getSharedPreferences("prefs_store", Context.MODE_PRIVATE);
    }

    public static long getLong(String key) {
        // An absent key reads as 0.
        return prefs().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public String getSavedDate() {
        // Empty when no date was saved.
        return prefs().getString(KEY_SAVED_DATE, "");
    }

    public long getLastBoostTime() {
        return getLong(KEY_LAST_BOOST_TIME);
    }

    public long getLastCleanTime() {
        return getLong(KEY_LAST_CLEAN_TIME);
    }

    public long getLastPowerSavingTime() {
        return getLong(KEY_LAST_POWER_SAVING_TIME);
    }

    /**
     * The same value as getLastPowerSavingTime.
     */
    public long getLastPowerSaveTime() {
        return getLastPowerSavingTime();
    }
}
