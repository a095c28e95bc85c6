package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks on a shared pool.
 */
public class TaskExecutor {
    /**
     * Cached pool: a new thread starts whenever all are busy, with no upper bound. Idle threads
     * are reclaimed.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
