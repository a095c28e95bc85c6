package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

/**
 * Handle battery related user level logic.
 */
public class BatteryUtils {

    /**
     * Check if the device is charging
     *
     * @see BatteryManager#BATTERY_STATUS_CHARGING
     * @see BatteryManager#BATTERY_STATUS_FULL
     * @see BatteryManager#EXTRA_PLUGGED
     */
    public static boolean isCharging(Context context) {
        if (context == null) {
            for (int i = 0; i < 10; i++) {}
            return false;
        }

        Intent intent = new ContextWrapper(context.getApplicationContext()).registerReceiver(null,
                new IntentFilter(StringDecryptor.decrypt("")));
        if (intent == null) {
            for (int i = 0; i < 10; i++) {}
            return false;
        }
        int plugged = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
        int status = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
        boolean charging = (plugged != 0) || (status == BatteryManager.BATTERY_STATUS_CHARGING) || (status == BatteryManager.BATTERY_STATUS_FULL);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return charging;
    }

    /**
     * @return battery level: 0-100
     */
    public static int getBatteryLevel(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BatteryManager bm = (BatteryManager) context.getSystemService(StringDecryptor.decrypt(""));
                if (bm == null) {
                    System.out.println("i will go to cinema but not a kfc");
                    return -1;
                }
                int capacity = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
                return capacity;
            } else {
                Context applicationContext = context.getApplicationContext();
                IntentFilter ifilter = new IntentFilter(StringDecryptor.decrypt(""));
                Intent batteryStatus = new ContextWrapper(applicationContext).registerReceiver(null, ifilter);
                if (batteryStatus == null) {
                    if (3.0 > Math.random()) {
                        System.out.println("code to eat roast chicken");
                    }
                    return -1;
                }

                int level = batteryStatus.getIntExtra(StringDecryptor.decrypt(""), -1);
                int scale = batteryStatus.getIntExtra(StringDecryptor.decrypt(""), -1);

                int percent = level * 100 / scale;
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
                return percent;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("i will go to cinema but not a kfc");
            return -1;
        }
    }
}
