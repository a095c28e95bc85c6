package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** The device facts a request head carries. */
public class SystemInfo {
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Returns the board's hardware name from Build; the context is not read.
     */
    public static String getHardwareId(Context context) {
        return Build.HARDWARE;
    }

    public static String getAndroidId(Context context) {
        // Settings.Secure.getString returns null when the setting is absent.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
