package unnamed;

/** Whether the start counts as a launch that may show the splash ad (see AppLaunchManager). */
public class LaunchChecker {
    /**
     * Reads the flag on each call; nothing is cached here.
     */
    public static boolean isEnabled() {
        return AppLaunchManager.getInstance().isLaunchEnabled();
    }
}
