package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

/** Builds the boost scan's per-process entries, and the per-package entry they merge into. */
public class AppInfoFactory {

    public static RunningAppInfo fromAppInfoBean(Context context, AppInfoBean bean) {
        return fromPackage(context, bean.getPackageName());
    }

    public static RunningAppInfo fromServiceInfo(Context context, ActivityManager.RunningServiceInfo info) {
        // A service with no component gives null.
        return info.service == null ? null : fromPackage(context, info.service.getPackageName());
    }

    public static RunningAppInfo fromProcess(Context context, AndroidAppProcess process) {
        return fromPackage(context, process.getPackageName());
    }

    /** null when the package is not installed. */
    public static RunningAppInfo fromPackage(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Flags 0 ask for basic package info only.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            RunningAppInfo appInfo = new RunningAppInfo();
            appInfo.setPackageInfo(packageInfo);
            // Without applicationInfo, the label and enabled flag stay unset.
            if (packageInfo.applicationInfo != null) {
                appInfo.setLabel(String.valueOf(packageInfo.applicationInfo.loadLabel(pm)));
                appInfo.setEnabled(packageInfo.applicationInfo.enabled);
            }
            return appInfo;
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed gives null, so callers must skip such entries.
            return null;
        }
    }

    /** A new package entry holding this process; its size so far is the process's. */
    public static BoostAppInfo toBoostAppInfo(RunningAppInfo appInfo) {
        BoostAppInfo boostAppInfo = new BoostAppInfo();
        boostAppInfo.setPackageName(appInfo.getPackageName());
        // A mutable list, so more processes of the same package can be added later.
        ArrayList<RunningAppInfo> processes = new ArrayList<>();
        processes.add(appInfo);
        boostAppInfo.setAppInfos(processes);
        // The total starts as this one process's getTimestamp value.
        boostAppInfo.setTotalSize(appInfo.getTimestamp());
        return boostAppInfo;
    }
}
