package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Main-thread and background helpers for the web bridge and adapters.
 */
public class UiThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Single thread: postAsync tasks run one at a time, in submission order.
     */
    private static final ExecutorService POOL = Executors.newSingleThreadExecutor();

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** Runs task on the main thread: at once when already there, unless alwaysPost asks for a post. */
    public static void runOnUiThread(Runnable task, boolean alwaysPost) {
        // alwaysPost defers the task until after the current call returns, even on the main
        // thread.
        if (!alwaysPost && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void postAsync(Runnable task) {
        POOL.execute(task);
    }
}
