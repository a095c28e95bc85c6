package unnamed;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * The SDK's debug settings store (a debug build may override the channel there).
 */
public class PreferenceHelper {
    private static PreferenceHelper instance;
    private final SharePrefenceUtils prefs;

    private PreferenceHelper() {
        // AdSdkManager.getAppContext() is read on the first getInstance call.
        prefs = new SharePrefenceUtils(AdSdkManager.getAppContext(), StringDecryptor.decrypt(""));
    }

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper();
        }
        return instance;
    }

    public String getString(String key, String def) {
        String value = prefs.getString(key);
        // An absent value gives def; a stored empty string is returned as it is.
        return value != null ? value : def;
    }
}
