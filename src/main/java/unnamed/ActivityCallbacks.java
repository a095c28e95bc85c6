package unnamed;

import android.app.Activity;

/** Page lifecycle callbacks that take only the page. */
public final class ActivityCallbacks {

    /**
     * Unlike the platform's callbacks, there are no started, stopped or saved-state hooks.
     */
    public interface LifecycleCallbacks {
        void onActivityCreated(Activity activity);

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityDestroyed(Activity activity);
    }
}
