package unnamed;

import android.app.NotificationManager;

/** A notification channel to create and post on. */
public class ChannelInfo {
    public final String id;
    public final String name;
    /**
     * Low unless changed before the channel is created.
     */
    public int importance = NotificationManager.IMPORTANCE_LOW;

    public ChannelInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
