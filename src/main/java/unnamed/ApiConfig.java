package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.base.utils.device.AppUtils;

/** The system checks the web bridge answers with. */
public class ApiConfig {

    public static boolean isAppInstalled(Context context, String packageName) {
        return AppUtils.isAppInstall(context, packageName);
    }

    public static boolean isWeChatInstalled(Context context) {
        return AppIconLoader.isWechatInstalled(context);
    }

    public static boolean isUsageAccessGranted(Context context) {
        // Usage access is an app op, not a runtime permission, so it is read through
        // AppOpsManager.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts, so MODE_DEFAULT gives false here.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    public static void openUsageSettings(Activity activity) {
        // A null activity does nothing.
        if (activity != null) {
            activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        }
    }

    public static boolean launchApp(Context context, String packageName) {
        return AppUtils.launchApp(context, packageName);
    }

    public static TelephonyManager getSimInfo() {
        // Returns the manager itself, not SIM data; callers query it.
        return (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
