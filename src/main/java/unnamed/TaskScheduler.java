package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's single background worker, started by the host's splash.
 */
public class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();
    /**
     * Guarded by this object's lock.
     */
    private ExecutorService executor;

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so concurrent first calls create one executor. Later calls do nothing.
     */
    public synchronized void start() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }
}
