package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Device facts for title bars and request parameters: status bar height, screen, locale, phone ids.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier gives 0 when the platform has no such dimen, so the height is 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Never returns null.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // Empty when there is no telephony service or no id. It is also empty when a
        // RuntimeException such as SecurityException is thrown without the phone permission.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static int getScreenWidth() {
        // System resources need no context. The width is in pixels for the current orientation.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static float getScreenDensity(Context context) {
        // Density comes from the given context's resources, so it follows that context's
        // configuration.
        return context.getResources().getDisplayMetrics().density;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getTimeZone() {
        // Returns a zone id such as "Europe/London", not an offset.
        return TimeZone.getDefault().getID();
    }

    public static String getNetworkType(Context context) {
        return NetworkUtil.getNetworkType(context);
    }
}
