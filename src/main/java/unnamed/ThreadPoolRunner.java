package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (post, runOnUiThread, runInUIThread...) or on a shared background pool.
 */
public class ThreadPoolRunner {

    /**
     * Bound to the main looper, so tasks posted from any thread run on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void post(Runnable task) {
        // Always queued, even on the main thread, so the task runs after the current message.
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runOnUiThread(Runnable task) {
        // On the main thread the task runs at once on the caller's stack, before anything already
        // posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runInUIThread(Runnable task) {
        runOnUiThread(task);
    }

    public static void runInUIThreadDelayed(Runnable task, long delayMillis) {
        // Always posted, even from the main thread.
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runInBackground(Runnable task) {
        // runInBackground and execute both go to the same unbounded cached pool.
        POOL.execute(task);
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
