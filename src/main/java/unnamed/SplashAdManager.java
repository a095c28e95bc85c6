package unnamed;

/** Whether a splash ad is on screen now (the splash view sets it). */
public class SplashAdManager {
    private static final SplashAdManager INSTANCE = new SplashAdManager();
    /**
     * volatile, so a flag set on one thread is seen at once by checks on another.
     */
    private volatile boolean splashShowing;

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public boolean isSplashShowing() {
        return splashShowing;
    }

    public void setSplashShowing(boolean showing) {
        splashShowing = showing;
    }
}
