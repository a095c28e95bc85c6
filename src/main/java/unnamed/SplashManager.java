package unnamed;

/**
 * Keeps the host's splash request until the splash is shown.
 */
public class SplashManager {
    private static final SplashManager INSTANCE = new SplashManager();
    private SplashCallback pending;

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public void load(SplashCallback callback) {
        // Only the latest request is kept; a second load replaces the first.
        pending = callback;
    }
}
