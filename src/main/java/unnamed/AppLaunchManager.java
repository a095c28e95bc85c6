package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.module.launchad.LaunchAdActivity;

/**
 * Hot start: when the app comes back to the foreground after at least MIN_BACKGROUND_MS in the
 * background, and the launch is enabled for the page that came back, the splash ad page opens.
 */
public class AppLaunchManager {
    public static final long MIN_BACKGROUND_MS = 30 * 1000L;
    private static final AppLaunchManager INSTANCE = new AppLaunchManager();
    private boolean launchEnabled;
    private boolean pendingPreload;
    /**
     * It is 0 before any background event, so the first return passes the time check.
     */
    private long backgroundTime;

    public static AppLaunchManager getInstance() {
        return INSTANCE;
    }

    public void setLaunchEnabled(boolean enabled) {
        launchEnabled = enabled;
    }

    public boolean isLaunchEnabled() {
        return launchEnabled;
    }

    public boolean isPendingPreload() {
        return pendingPreload;
    }

    public void setPendingPreload(boolean pending) {
        pendingPreload = pending;
    }

    public void onEnterBackground(Activity activity) {
        // Wall-clock time, so changing the device clock shifts the measured gap.
        backgroundTime = System.currentTimeMillis();
    }

    public void onReturnToForeground(boolean isInterActive) {
        // Each condition blocks the page: launch disabled, isInterActive, splash already visible,
        // or under 30 s away; coming back after 29 s does nothing.
        if (!launchEnabled || isInterActive || LaunchState.getInstance().isLaunchVisible()
                || System.currentTimeMillis() - backgroundTime < MIN_BACKGROUND_MS) {
            return;
        }
        Context context = Utils.getApp();
        Intent intent = new Intent(context, LaunchAdActivity.class);
        // Needed because the application context starts the page, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
