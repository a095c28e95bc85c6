package unnamed;

import android.app.Application;

/**
 * Debug builds only: starts the SDK's log writer for the debug tools.
 */
public class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    private boolean started;

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only records that the writer was started.
     */
    public void start(Application app) {
        started = true;
    }
}
