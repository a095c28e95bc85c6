package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** Creates the app's notification channels and posts and cancels its notifications on them. */
public class NotificationPoster {
    /**
     * One instance per process, built from the context passed on the first call.
     */
    private static NotificationPoster instance;
    private final NotificationManager manager;

    private NotificationPoster(Context context) {
        // The application context is kept, so the singleton holds on to no activity.
        manager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static synchronized NotificationPoster getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationPoster(context);
        }
        return instance;
    }

    /** silent: no sound or vibration on the channel; showBadge: the launcher icon shows a badge. */
    public void createChannel(ChannelInfo channel, boolean silent, boolean showBadge) {
        // Channels exist only from Android O on. A channel that already exists is left as it is,
        // so a later call with other silent or showBadge values changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channel.id) == null) {
            NotificationChannel c = new NotificationChannel(channel.id, channel.name, channel.importance);
            if (silent) {
                c.setSound(null, null);
                c.enableVibration(false);
            }
            c.setShowBadge(showBadge);
            manager.createNotificationChannel(c);
        }
    }

    public void post(String tag, int id, ChannelInfo channel, Notification.Builder builder, boolean silent, boolean showBadge) {
        createChannel(channel, silent, showBadge);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channel.id);
        }
        // The tag and id together name the notification. Posting again with the same pair replaces
        // it, and cancel(tag, id) removes it.
        manager.notify(tag, id, builder.build());
    }

    public void cancel(String tag, int id) {
        manager.cancel(tag, id);
    }
}
