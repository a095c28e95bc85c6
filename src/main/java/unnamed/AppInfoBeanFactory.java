package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.io.File;

/** Builds app records from the app table, from installed packages and from APK files. */
public class AppInfoBeanFactory {

    /** Reads a row of the app table: id, then the columns in the order AppManageModel inserts them, then the whitelist columns. */
    public static AppInfoBean fromCursor(Cursor cursor) {
        // Fewer than eight columns means the base fields are missing, so the row gives null.
        if (cursor == null || cursor.getColumnCount() < 8) {
            return null;
        }
        AppInfoBean bean = new AppInfoBean();
        bean.setId(cursor.getLong(0));
        bean.setAppName(cursor.getString(1));
        bean.setPackageName(cursor.getString(2));
        bean.setVersionCode(cursor.getLong(3));
        bean.setVersionName(cursor.getString(4));
        // 1 marks a system app; any other value reads as false.
        bean.setSystemApp(cursor.getInt(5) == 1);
        bean.setFirstInstallTime(cursor.getLong(6));
        bean.setLastUpdateTime(cursor.getLong(7));
        // Whitelist columns 8 and 9 are read only with more than nine columns; with exactly nine,
        // column 8 is ignored.
        if (cursor.getColumnCount() > 9) {
            bean.setInWhiteList(cursor.getInt(8) == 1);
            bean.setInWhiteListUpdateTime(cursor.getLong(9));
        }
        // Column 10 needs at least eleven columns.
        if (cursor.getColumnCount() > 10) {
            bean.setNeedListenNotification(cursor.getInt(10) == 1);
        }
        return bean;
    }

    public static AppInfoBean fromPackageInfo(PackageManager pm, PackageInfo info) {
        if (pm == null || info == null || info.applicationInfo == null) {
            return null;
        }
        AppInfoBean bean = new AppInfoBean();
        bean.setAppName(String.valueOf(info.applicationInfo.loadLabel(pm)));
        bean.setPackageName(info.packageName);
        // The int versionCode is widened to long.
        bean.setVersionCode(info.versionCode);
        bean.setVersionName(info.versionName);
        bean.setSystemApp((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
        bean.setFirstInstallTime(info.firstInstallTime);
        bean.setLastUpdateTime(info.lastUpdateTime);
        return bean;
    }

    public static AppInfo createFromPath(Context context, String path) {
        return createFromPackage(context.getPackageManager(), path);
    }

    /** Reads the app inside the APK file at path; null when the file is no readable APK. */
    public static AppInfo createFromPackage(PackageManager pm, String path) {
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        if (info == null) {
            return null;
        }
        File file = new File(path);
        AppInfo appInfo = new AppInfo();
        appInfo.setPath(path);
        appInfo.setPackageName(info.packageName);
        // The package name is the label when the archive has no application info.
        String name = info.packageName;
        if (info.applicationInfo != null) {
            // Pointing both dirs at the file lets loadLabel read the label from the archive rather
            // than an installed app.
            info.applicationInfo.sourceDir = path;
            info.applicationInfo.publicSourceDir = path;
            name = String.valueOf(info.applicationInfo.loadLabel(pm));
        }
        appInfo.setAppName(name);
        // File.length gives 0 for a file that has gone missing since parsing.
        appInfo.setSize(file.length());
        appInfo.setLastModified(file.lastModified());
        return appInfo;
    }
}
