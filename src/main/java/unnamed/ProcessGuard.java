package unnamed;

import android.app.Application;

/**
 * Whether this process has already started the app's services.
 */
public class ProcessGuard {
    /**
     * Static, so each process has its own flag, false until markInitialized is called.
     */
    private static boolean initialized;

    public static synchronized boolean isInitialized(Application application) {
        return initialized;
    }

    static synchronized void markInitialized() {
        initialized = true;
    }
}
