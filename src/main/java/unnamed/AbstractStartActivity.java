package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The splash's audit step: the audit state is the cached audit flag (AppSettings), handed to
 * onAuditResult on the main thread once the splash has started.
 */
public abstract class AbstractStartActivity {

    public void start(final Activity activity) {
        // Posted, so onAuditResult runs after the current main-thread work; it is skipped if the
        // activity is finishing by then.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isFinishing()) {
                onAuditResult(AppSettings.loadCachedFlag());
            }
        });
    }

    public abstract void onAuditResult(boolean isAuditState);

    public abstract void loadAd();
}
