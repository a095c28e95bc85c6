package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/** Wi-Fi and SIM facts; "" where the system gives none. */
public class WifiHelper {
    private static WifiInfo info(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }

    public static String getSsid(Context context) {
        WifiInfo info = info(context);
        // A missing Wi-Fi service or a null SSID gives "".
        String ssid = info == null || info.getSSID() == null ? "" : info.getSSID();
        // Android wraps a readable SSID in double quotes; they are stripped so callers get the
        // bare name.
        return ssid.replace("\"", "");
    }

    public static String getBssid(Context context) {
        WifiInfo info = info(context);
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    /**
     * Same value as getSsid, with quotes removed.
     */
    public static String getWifiName(Context context) {
        return getSsid(context);
    }

    /**
     * False when there is no connectivity service, no active network, or the active network is not
     * Wi-Fi.
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        return active != null && active.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Returns false as soon as isWifi is false, without asking for the connection state.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        return isWifi(context) && active.isConnected();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneNumber(TelephonyManager sim) {
        // Without the phone permission getLine1Number throws SecurityException; that case and a
        // null number both give "".
        try {
            String number = sim == null ? null : sim.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }
}
