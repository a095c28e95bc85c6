package unnamed;

/** First step of the splash: counts this launch. */
public class LaunchInitializer {
    /**
     * Each call adds one launch, so call it once per start.
     */
    public static void initialize() {
        AdGate.incrementAppLaunchNumber();
    }
}
