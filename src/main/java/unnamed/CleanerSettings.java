package unnamed;

/** The widgets' settings: whether a clean widget is on the home screen, and the last boost time. */
public class CleanerSettings {
    public static final String KEY_WIDGET_ENABLED = "key_clean_widget_enabled";

    public static void setWidgetEnabled(boolean enabled) {
        // Stored under KEY_WIDGET_ENABLED; any reader must use that same key.
        PreferenceUtil.putBoolean(KEY_WIDGET_ENABLED, enabled);
    }

    public static long getLastBoostTime() {
        return PrefsStore.getInstance().getLastBoostTime();
    }
}
