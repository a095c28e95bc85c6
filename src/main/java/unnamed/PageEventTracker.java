package unnamed;

/**
 * Page and step events of the app's own screens, handed to the analytics (EventReporter); step
 * events carry whether this is the first launch.
 */
public class PageEventTracker {

    /**
     * False until setFirstLaunch is called; trackStep sends whatever value it holds at that
     * moment.
     */
    private static boolean firstLaunch;

    public static void setFirstLaunch(boolean first) {
        firstLaunch = first;
    }

    private static EventReporter reporter() {
        return EventReporter.getInstance(null);
    }

    /**
     * track, trackEvent(event) and trackFirstProgress all send the same one-argument report.
     */
    public static void track(String event) {
        EventReporter.report(event);
    }

    public static void trackStep(String step) {
        // The flag goes as the string "true" or "false" under the key first_launch.
        EventReporter.report(step, "first_launch", String.valueOf(firstLaunch));
    }

    public static void trackWithPage(String event, String page) {
        reporter().trackEvent(event, page);
    }

    public static void trackEvent(String event) {
        EventReporter.report(event);
    }

    public static void trackEvent(String event, String value) {
        reporter().trackEvent(event, value);
    }

    public static void trackAction(String page, String action) {
        // The page goes in the event slot and the action in the value slot.
        reporter().trackEvent(page, action);
    }

    public static void trackChannelEnabled(String event, String value) {
        reporter().trackEvent(event, value);
    }

    public static void trackPermissionEnabled(String event, String value) {
        reporter().trackEvent(event, value);
    }

    public static void trackPageView(String page) {
        reporter().reportWindow(page);
    }

    public static void trackTabShow(String tab) {
        reporter().reportWindow(tab);
    }

    public static void trackFirstProgress(String step) {
        EventReporter.report(step);
    }

    public static void trackClick(String page, String item, String extra) {
        reporter().reportClick(page, item, extra);
    }
}
