package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;

/** Tracks the app's latest activity and whether the app is in the foreground. */
public class ActivityTracker {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Weak, so a finished activity can still be collected; get() may return null.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);
    private boolean foreground;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    /**
     * Both creation and resume make the activity the latest one.
     */
    public void onActivityCreated(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /**
     * Only the caller sets this; the lifecycle methods here never change it.
     */
    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isForeground() {
        return foreground;
    }
}
