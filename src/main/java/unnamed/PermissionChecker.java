package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks: one permission, a set of them, or all that the app asks for.
 */
public class PermissionChecker {

    /**
     * volatile makes the double-checked locking in getInstance work: no thread sees a half-built
     * instance.
     */
    private static volatile PermissionChecker instance;
    private final Context context;

    private PermissionChecker(Context context) {
        // The application context is kept, so the singleton holds on to no activity.
        this.context = context.getApplicationContext();
    }

    public static PermissionChecker getInstance(Context context) {
        if (instance == null) {
            synchronized (PermissionChecker.class) {
                if (instance == null) {
                    instance = new PermissionChecker(context);
                }
            }
        }
        return instance;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null array counts as all granted, and an empty one does too through the loop.
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            // Stops at the first permission not granted.
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** True when every permission the app's manifest asks for is granted. */
    public boolean isGranted() {
        try {
            // GET_PERMISSIONS fills requestedPermissions from the manifest. It is null when the
            // manifest asks for none, and hasPermissions treats that as granted.
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return hasPermissions(context, info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only when the app's own package is not found.
            return false;
        }
    }
}
