/*
 * Provides device helpers: a device identifier found by trying platform sources in turn, with a
 * stored random fallback; a check for a debuggable build; and a check for whether an Activity can
 * no longer be used.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.StringUtils;

import java.util.UUID;

public class DeviceUtils {

    /**
     * 由设备信息取出一个设备号，依次尝试 DeviceId、IMEI、MEID、ANDROID_ID，最后使用缓存的 UUID
     *
     * @return 不会返回null或空串
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        // Each later source is tried only while deviceId is still empty. Every call is wrapped in
        // try/catch, so a missing permission or an unsupported method just moves on to the next
        // source.
        String deviceId = null;

        TelephonyManager telephonyManager = null;
        try {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
        } catch (Exception e) {
        }

        // getImei and getMeid exist only from API 26, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && telephonyManager != null) {
            if (StringUtils.isEmpty(deviceId)) {
                try {
                    deviceId = telephonyManager.getImei();
                } catch (Exception e) {
                }
            }

            if (StringUtils.isEmpty(deviceId)) {
                try {
                    deviceId = telephonyManager.getMeid();
                } catch (Exception e) {
                }
            }
        }

        if (StringUtils.isEmpty(deviceId)) {
            try {
                deviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
            }
        }

        if (StringUtils.isEmpty(deviceId)) {//最后一点都获取不到
            // The generated UUID is stored in private preferences, so later calls read the same
            // value back until app data is cleared. Example: the first call finds nothing,
            // generates a UUID and saves it; the second call reads that saved string instead of
            // making a new one.
            SharedPreferences spSysCache = context.getSharedPreferences("sysCacheMap", Context.MODE_PRIVATE);
            if (spSysCache != null) {
                deviceId = spSysCache.getString("deviceId", "");
                if (StringUtils.isEmpty(deviceId)) {
                    UUID uuid = UUID.randomUUID();
                    deviceId = uuid.toString();//对于获取不到任何唯一标识的，首先看是否有cache的uuid，如果没有就通过UUID.randomUUID()生成一个UUID，之后一直使用这个UUID
                    SharedPreferences.Editor editor = spSysCache.edit();
                    editor.putString("deviceId", deviceId);
                    editor.apply();
                }
            }
        }
        return deviceId;
    }


    public static boolean isDebuggable(Context context) {
        try {
            // Tests the FLAG_DEBUGGABLE bit of the application flags; any exception counts as not
            // debuggable.
            return 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Treats null, finishing, or a configuration change in progress as unusable. isDestroyed
     * exists only from API 17, so older versions check just the other two.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null){
            return true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return activity.isDestroyed() || activity.isChangingConfigurations() || activity.isFinishing();
        } else {
            return activity.isFinishing() || activity.isChangingConfigurations();
        }
    }

}
