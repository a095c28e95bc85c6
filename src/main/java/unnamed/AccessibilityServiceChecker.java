package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Whether an accessibility service of this app is switched on (what stopping apps one by one needs). */
public class AccessibilityServiceChecker {
    public static boolean hasPermission(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // The setting lists services as package/class entries; the slash stops a longer package
        // name that starts with ours from matching.
        return enabled != null && enabled.contains(context.getPackageName() + "/");
    }
}
