package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds a runtime permission.
 */
public class PermissionHelper {

    public static boolean hasPermission(Context context, String permission) {
        // A null context, or a null or empty permission, gives false without calling
        // checkSelfPermission.
        return context != null && !TextUtils.isEmpty(permission)
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
