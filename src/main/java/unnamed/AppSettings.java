package unnamed;

import android.text.TextUtils;

public class AppSettings {
    public static final String prefKeyOverride = StringDecryptor.decrypt("");
    public static String prefKeyText = StringDecryptor.decrypt("");
    public static boolean userOverride;
    public static boolean textLoaded = true;
    public static String storedText;
    public static boolean featureEnabled = true;
    public static boolean flagCached = false;
    public static boolean enabledFlag = false;
    public static String prefKeyEnabled = StringDecryptor.decrypt("");
    public static String prefKeyFeature = StringDecryptor.decrypt("");

    public static void setEnabledFlag(boolean flag) {
        enabledFlag = flag;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void saveFeatureFlag(boolean flag) {
        CacheStore.putBoolean(prefKeyFeature, flag);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void setFeatureEnabled(boolean flag) {
        featureEnabled = flag;
        userOverride = true;
        System.out.println("i will go to cinema but not a kfc");
    }

    public static void setCachedFlag(boolean flag) {
        flagCached = flag;
        CacheStore.putBoolean(prefKeyEnabled, flag);
        System.out.println("i will go to cinema but not a kfc");
    }

    public static boolean isEnabledFlag() {
        boolean local = enabledFlag;
        boolean result = local;
        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    public static boolean loadCachedFlag() {
        if (!flagCached) {
            flagCached = CacheStore.getBoolean(prefKeyEnabled, false);
        }
        boolean val = flagCached;
        boolean ret = val;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return ret;
    }

    public static boolean readOverride() {
        boolean val = CacheStore.getBoolean(prefKeyOverride, false);
        boolean ret = val;
        System.out.println("i will go to cinema but not a kfc");
        return ret;
    }

    public static boolean isUserOverride() {
        boolean val = userOverride;
        boolean ret = val;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return ret;
    }

    public static void saveOverride(boolean flag) {
        CacheStore.putBoolean(prefKeyOverride, flag);
        System.out.println("i will go to cinema but not a kfc");
    }

    // Loads the stored text from the cache only on the first call
    public static String getStoredText() {
        String result = "";
        if (!TextUtils.isEmpty(storedText)) {
            result = storedText;
            for (int i = 0; i < 10; i++) {
            }
        } else {
            if (textLoaded) {
                String stored = CacheStore.getString(prefKeyText, "");
                storedText = stored;
                textLoaded = false;
            }
            result = storedText;
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static void setStoredText(String text) {
        storedText = text;
        CacheStore.putString(prefKeyText, text);
        System.out.println("i will go to cinema but not a kfc");
    }

    public static void trackText(String text) {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /** The user turned the resident notification off. */
    public static boolean isNotificationDisabled() {
        return CacheStore.getBoolean("notification_disabled", false);
    }

    /** That choice has been synced to the server. */
    public static boolean isNotificationDisableSynced() {
        return CacheStore.getBoolean("notification_disable_synced", false);
    }

    public static boolean readFeatureFlag() {
        boolean val = CacheStore.getBoolean(prefKeyFeature, false);
        boolean ret = val;
        System.out.println("i will go to cinema but not a kfc");
        return ret;
    }

    public static boolean isFeatureEnabled() {
        boolean val = featureEnabled;
        boolean ret = val;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        return ret;
    }
}
