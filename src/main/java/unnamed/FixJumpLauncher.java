package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/** Opens an activity from the background: through a PendingIntent, else a plain start. */
public class FixJumpLauncher {

    public static void forwardIntent(Intent intent) {
        Context context = Utils.getApp();
        // Required to start an activity from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // FLAG_IMMUTABLE is required on Android 12 and above. An equal intent with request
            // code 0 reuses this PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras.
            PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE).send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent falls back to a direct start with the same intent.
            context.startActivity(intent);
        }
    }
}
