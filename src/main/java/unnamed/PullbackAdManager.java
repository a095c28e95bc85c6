package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/** Holds the pull-back ad receiver, if one was registered; the audit state drops it. */
public class PullbackAdManager {
    private static final PullbackAdManager INSTANCE = new PullbackAdManager();
    private BroadcastReceiver receiver;

    public static PullbackAdManager getInstance() {
        return INSTANCE;
    }

    public void unregisterReceiver(Context context) {
        // Clearing the field after unregistering makes a second call do nothing; unregistering the
        // same receiver twice throws IllegalArgumentException.
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
