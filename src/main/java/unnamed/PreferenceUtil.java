package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

/**
 * The app's global key-value store: the default SharedPreferences of the application.
 */
public class PreferenceUtil {

    private static SharedPreferences prefs() {
        // Looked up on every call, from the application Utils.getApp() gives.
        return PreferenceManager.getDefaultSharedPreferences(Utils.getApp());
    }

    public static String getString(String key) {
        // An absent key reads as "".
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background; a read right after it already sees the new
        // value.
        prefs().edit().putString(key, value).apply();
    }

    public static void setString(String key, String value) {
        // setString and put do the same as putString, and each set* matches its put*.
        putString(key, value);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void setInt(String key, int value) {
        putInt(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void setLong(String key, long value) {
        putLong(key, value);
    }

    /** Reads a value stored as JSON under key; null when absent or unreadable. */
    public static <T> T getObject(String key, Class<T> type) {
        // The default is null, so an absent key and a stored empty string both give null below.
        String json = getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // A new Gson is built on every call.
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
