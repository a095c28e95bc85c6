package unnamed;

/** A widget event for the analytics: event name, action and the widget's source. */
public class StatHelper {
    public static void track(String event, String action, String source) {
        // Sent as key-value pairs, with action and source under fixed keys.
        EventReporter.report(event, "action", action, "source", source);
    }
}
