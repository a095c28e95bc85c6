package unnamed;

/** Reports widget updates to the analytics under the widgets' source name. */
public class WidgetReporter {
    /**
     * Every report reads the current value, so changing it relabels all later reports.
     */
    public static String source = "widget";

    public static void reportUpdate(String widget) {
        EventReporter.report(widget, "source", source);
    }
}
