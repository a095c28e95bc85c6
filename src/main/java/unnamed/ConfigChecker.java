package unnamed;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

/** Tells a test build (debuggable) from a release one. */
public class ConfigChecker {

    /** True in a debuggable build: test hosts and test values apply. */
    public static boolean isEnabled() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isConfigValid() {
        // True only in release builds: the exact opposite of isEnabled.
        return !isEnabled();
    }
}
