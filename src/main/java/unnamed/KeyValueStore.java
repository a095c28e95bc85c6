package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** A small string store of the app's own (shared preferences). */
public class KeyValueStore {

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("key_value_store", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background. A read right after already sees the new value.
        prefs().edit().putString(key, value).apply();
    }
}
