package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The SDK's own page tracking: each page the user opens is reported as a window event.
 */
public class InnerTrackCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /**
     * Reported on resume rather than create, so a page is reported again each time it comes back
     * to the front. The name is the activity's full class name.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        EventReporter.getInstance(activity).reportWindow(activity.getClass().getName());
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
    }
}
