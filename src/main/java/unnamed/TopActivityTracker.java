package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.xm.ark.adcore.core.SceneAdParams;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity last resumed in the main process, for SDK parts that need one.
 */
public class TopActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so the tracked activity can still be collected. The field is static and shared by
     * every tracker.
     */
    private static WeakReference<Activity> top = new WeakReference<>(null);
    private final SceneAdParams params;

    public TopActivityTracker(SceneAdParams params) {
        this.params = params;
    }

    public static Activity getTopActivity() {
        // May be null: nothing is tracked yet, the activity was collected, or it was destroyed.
        return top.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Also set on create, so a new activity counts before it resumes.
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the tracked activity itself is destroyed. It stays null until another
        // activity is created or resumed.
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }
}
