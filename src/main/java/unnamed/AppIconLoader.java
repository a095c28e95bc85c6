package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

/** Package helpers: app icons, versions, install state and the running Application. */
public class AppIconLoader {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static Application getApplication() {
        return Utils.getApp();
    }

    public static Context getContext() {
        return getApplication().getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Drawable loadIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives null, not an exception, so callers need a fallback.
            return null;
        }
    }

    /** The launch intent of this app; null when it has no launcher entry. */
    public static Intent load(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    public static boolean isWechatInstalled(Context context) {
        return packageInfo(context, WECHAT_PACKAGE) != null;
    }

    /** Whether the app is installed. */
    public static boolean isFlagged(Context context, String packageName) {
        // Same check as isWechatInstalled, for any package.
        return packageInfo(context, packageName) != null;
    }

    /** The installed version code of the app, 0 when it is not installed. */
    public static int getFlag(Context context, String packageName) {
        return getVersionCode(context, packageName);
    }

    /** The app manager leaves out this app itself. */
    public static boolean isIgnored(Context context, String packageName) {
        // Exact package name match; a null name gives false.
        return context.getPackageName().equals(packageName);
    }

    /** Asks the system to uninstall the app. */
    public static void clearCache(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        // Needed when context is not an Activity, such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName);
        // Empty string when not installed, though versionName itself may still be null.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName);
        // Uses the int versionCode field, so 0 also means not installed.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context, String packageName) {
        try {
            // Flags 0 ask for basic fields only, with no activities or permissions.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
