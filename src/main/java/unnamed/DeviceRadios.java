package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

public class DeviceRadios {
    public static final boolean isWifiEnabled(Context context) {
        boolean result;
        if (context == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecryptor.decrypt(""));
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            result = true;
        } else {
            result = false;
        }
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    public static final boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            System.out.println("i will go to cinema but not a kfc");
            return false;
        }
        boolean enabled = adapter.isEnabled();
        for (int i = 0; i < 10; i++) {
        }
        return enabled;
    }

    // True when either of the two location providers is enabled
    public static final boolean isLocationEnabled(Context context) {
        if (context == null) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }
        LocationManager lm = (LocationManager) context.getSystemService(StringDecryptor.decrypt(""));
        boolean gpsEnabled = lm.isProviderEnabled(StringDecryptor.decrypt(""));
        boolean networkEnabled = lm.isProviderEnabled(StringDecryptor.decrypt(""));
        boolean result = gpsEnabled || networkEnabled;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }
}
