package unnamed;

/**
 * Preloads the ad positions the host marked for preloading at start; the host here marks none.
 */
public class AdPreloader {
    private static final AdPreloader INSTANCE = new AdPreloader();

    public static AdPreloader getInstance() {
        return INSTANCE;
    }

    /**
     * Empty body, so calling it at start loads nothing.
     */
    public void preload() {
    }
}
