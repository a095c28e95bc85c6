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

    public static AppInfo2 fromAppInfoBean(Context context, AppInfoBean bean) {
        return fromPackage(context, bean.getPackageName());
    }

    public static AppInfo2 fromServiceInfo(Context context, ActivityManager.RunningServiceInfo info) {
        return info.service == null ? null : fromPackage(context, info.service.getPackageName());
    }

    public static AppInfo2 fromProcess(Context context, AndroidAppProcess process) {
        return fromPackage(context, process.getPackageName());
    }

    /** null when the package is not installed. */
    public static AppInfo2 fromPackage(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            AppInfo2 appInfo = new AppInfo2();
            appInfo.setPackageInfo(packageInfo);
            if (packageInfo.applicationInfo != null) {
                appInfo.setLabel(String.valueOf(packageInfo.applicationInfo.loadLabel(pm)));
                appInfo.setEnabled(packageInfo.applicationInfo.enabled);
            }
            return appInfo;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A new package entry holding this process; its size so far is the process's. */
    public static BoostAppInfo toBoostAppInfo(AppInfo2 appInfo) {
        BoostAppInfo boostAppInfo = new BoostAppInfo();
        boostAppInfo.setPackageName(appInfo.getPackageName());
        ArrayList<AppInfo2> processes = new ArrayList<>();
        processes.add(appInfo);
        boostAppInfo.setAppInfos(processes);
        boostAppInfo.setTotalSize(appInfo.getTimestamp());
        return boostAppInfo;
    }
}
