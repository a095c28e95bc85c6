package unnamed;

import android.content.Context;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * Keeps the activity channel the host set, so that later starts report the same channel.
 */
public class ChannelTracker {
    private static ChannelTracker instance;
    private final SharePrefenceUtils prefs;

    private ChannelTracker(Context context) {
        prefs = new SharePrefenceUtils(context, StringDecryptor.decrypt(""));
    }

    /**
     * Synchronized so that threads racing on first use share one instance; contexts passed later
     * are ignored.
     */
    public static synchronized ChannelTracker getInstance(Context context) {
        if (instance == null) {
            instance = new ChannelTracker(context);
        }
        return instance;
    }

    public void set(String channel) {
        prefs.putString(StringDecryptor.decrypt(""), channel);
    }
}
