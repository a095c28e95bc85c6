package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/** Whether the user granted this app usage access (usage stats). */
public class UsageAccessHelper {

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns the mode without throwing. MODE_DEFAULT, as when the user was
        // never asked, counts as not granted.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
