package unnamed;

import android.Manifest;
import android.os.Build;
import android.os.Environment;
import android.content.Context;

/**
 * Whether the app may read the files of external storage.
 */
public class PermissionUtil {

    public static boolean isGranted(Context context) {
        // From Android R on, all-files access is enough; otherwise the read permission decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            return true;
        }
        return PermissionHelper.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
