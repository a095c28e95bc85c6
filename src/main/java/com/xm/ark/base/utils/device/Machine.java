package com.xm.ark.base.utils.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.webkit.WebSettings;

import com.xm.ark.base.utils.net.NetUtil;

import unnamed.StringDecryptor;

/**
 * Device facts the SDK reports: ids, install time, user agents, location and debug switches.
 */
public class Machine {

    /**
     * Null until initUserAgent succeeds, and null again after it fails.
     */
    private static String userAgentWeb;

    public static boolean isNetworkOK(Context context) {
        return NetUtil.isNetworkConnected(context);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getIMEI(Context context) {
        return unnamed.StatusBarUtils.getImei(context);
    }

    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for an unknown install time.
            return 0L;
        }
    }

    /** Reads the WebView user agent once; getUserAgentWeb returns it afterwards. */
    public static void initUserAgent(Context context) {
        try {
            // getDefaultUserAgent can throw when WebView is unavailable. null is kept in that
            // case.
            userAgentWeb = WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            userAgentWeb = null;
        }
    }

    public static String getUserAgentWeb() {
        return userAgentWeb;
    }

    public static String getUserAgentHttp() {
        // The HTTP agent from the system property. It can differ from the WebView user agent.
        return System.getProperty("http.agent");
    }

    /** The last known {latitude, longitude}, or null without permission or fix. */
    @SuppressLint("MissingPermission")
    public static double[] getLocation(Context context) {
        // Only the coarse permission is checked before the location is read.
        if (context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        // Only enabled providers are tried, in the order the system lists them. The first one with
        // a fix wins, however old that fix is.
        for (String provider : lm.getProviders(true)) {
            Location location = lm.getLastKnownLocation(provider);
            if (location != null) {
                return new double[]{location.getLatitude(), location.getLongitude()};
            }
        }
        return null;
    }

    public static boolean isOpenDevelopmentSettings(Context context) {
        // A missing setting reads as 0, meaning off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    public static boolean isOpenUsbDebug(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    /** The vendor's share switch, read from system settings under its (hidden) key. */
    public static boolean isOpenHwShare(Context context) {
        // A missing key reads as 0, so the switch counts as off.
        return Settings.System.getInt(context.getContentResolver(), StringDecryptor.decrypt(""), 0) != 0;
    }
}
