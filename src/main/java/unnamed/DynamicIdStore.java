package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the dynamic id the server hands out.
 */
public class DynamicIdStore {
    private static volatile DynamicIdStore sInstance;
    private final SharedPreferences prefs;

    private DynamicIdStore(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        prefs = context.getApplicationContext().getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
    }

    public static DynamicIdStore getInstance(Context context) {
        // Double-checked locking: volatile publishes the built store to other threads. Only the
        // first caller's context is ever used.
        if (sInstance == null) {
            synchronized (DynamicIdStore.class) {
                if (sInstance == null) {
                    sInstance = new DynamicIdStore(context);
                }
            }
        }
        return sInstance;
    }

    public void save(String dynamicId) {
        // apply updates memory at once and writes to disk in the background.
        prefs.edit().putString(StringDecryptor.decrypt(""), dynamicId).apply();
    }
}
