package unnamed;

import android.app.Application;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * The app's own services at start, once per process, and the activity channel the SDK settled on.
 */
public class AppBootstrap {
    private static Application application;

    public static void start(Application app) {
        // Stored first, so recordChannel can write once start has run.
        application = app;
        ProcessGuard.markInitialized();
    }

    public static void recordChannel(String channel) {
        // Before start runs, or with a null channel, nothing is stored.
        if (application != null && channel != null) {
            new SharePrefenceUtils(application, AppBootstrap.class.getSimpleName()).putString("channel", channel);
        }
    }
}
