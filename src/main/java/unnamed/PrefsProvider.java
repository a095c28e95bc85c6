package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The file manager's settings.
 */
public class PrefsProvider {

    public static SharedPreferences get(Context context) {
        // The same default store as PreferenceUtil, so keys in the two share one namespace.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
