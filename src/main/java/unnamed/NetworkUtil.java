package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network facts for request parameters: connection type, local IP address and the app's channel.
 */
public class NetworkUtil {

    /**
     * Empty means not known yet, so getNetworkType reads it again.
     */
    private static volatile String networkType = "";

    /** Refreshes the cached connection type. */
    public static void update(Context context) {
        networkType = readNetworkType(context);
    }

    public static String getNetworkType(Context context) {
        // Offline reads also give "", so while offline every call asks the system again.
        if (networkType.isEmpty()) {
            update(context);
        }
        return networkType;
    }

    private static String readNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        // Wi-Fi gives its type name ("WIFI"); a mobile network gives its subtype, for example
        // "LTE".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? info.getTypeName() : info.getSubtypeName();
    }

    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // Four address bytes: the first IPv4 address that is not loopback. IPv6
                    // addresses are passed over.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Also what any failure gives, such as no interfaces being listed.
        return "";
    }

    /** The channel named in the manifest's meta-data, or "" when none is set. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(StringDecryptor.decrypt(""));
            // String.valueOf because meta-data may hold numbers: a channel written as 1001 comes
            // back as "1001".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
