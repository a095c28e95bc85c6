package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/** How many of the permissions the home page asks for are still missing (storage, notifications). */
public class PermissionStatus {

    public static int getMissingCount(Context context) {
        int missing = 0;
        // Read and write are counted separately, so storage alone can give 2 and the total ranges
        // from 0 to 3.
        for (String p : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing++;
            }
        }
        // Counts as missing whenever notifications are off for the app.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            missing++;
        }
        return missing;
    }
}
