package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app's notifications (or one channel) are on, and a way to the system settings for them.
 */
public class NotificationHelper {

    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isChannelEnabled(Context context, String channelId) {
        // With the app's notifications off, every channel counts as off.
        if (!isEnabled(context)) {
            return false;
        }
        // Before Android 8 there are no channels, so app-level on means on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        // An unknown channel id counts as off.
        return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    public static void openSettings(Context context) {
        Intent intent;
        // From Android 8 this is the app's own notification page; before that it is the app
        // details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK so a non-activity context can start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
