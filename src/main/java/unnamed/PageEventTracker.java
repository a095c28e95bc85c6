package unnamed;

import android.util.Log;

/**
 * Page and step events of the app's own screens. There is no analytics service here: each event
 * goes to the log, steps marked with whether this is the first launch.
 */
public class PageEventTracker {

    private static final String TAG = "PageEvent";
    private static boolean firstLaunch;

    public static void setFirstLaunch(boolean first) {
        firstLaunch = first;
    }

    private static void log(String... parts) {
        Log.d(TAG, String.join("|", parts));
    }

    public static void track(String event) {
        log(event);
    }

    public static void trackStep(String step) {
        log(step, String.valueOf(firstLaunch));
    }

    public static void trackWithPage(String event, String page) {
        log(event, page);
    }

    public static void trackEvent(String event) {
        log(event);
    }

    public static void trackEvent(String event, String value) {
        log(event, value);
    }

    public static void trackAction(String page, String action) {
        log(page, action);
    }

    public static void trackChannelEnabled(String event, String value) {
        log(event, value);
    }

    public static void trackPermissionEnabled(String event, String value) {
        log(event, value);
    }

    public static void trackPageView(String page) {
        log(page);
    }

    public static void trackTabShow(String tab) {
        log(tab);
    }

    public static void trackFirstProgress(String step) {
        log(step);
    }

    public static void trackClick(String page, String item, String extra) {
        log(page, item, extra);
    }
}
