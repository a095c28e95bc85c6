package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The SDK's threads: the main thread, and one shared background work thread.
 */
public class ThreadUtils {

    private static final Handler UI = new Handler(Looper.getMainLooper());
    private static Handler work;

    /**
     * Synchronized so concurrent first calls start only one HandlerThread. That thread is never
     * quit.
     */
    private static synchronized Handler work() {
        if (work == null) {
            HandlerThread thread = new HandlerThread("global-work");
            thread.start();
            work = new Handler(thread.getLooper());
        }
        return work;
    }

    public static void runInUIThread(Runnable runnable) {
        // Posts even from the main thread, so the task runs after the current one.
        runInUIThread(runnable, true);
    }

    /** alwaysPost false runs the task at once when the caller is already on the main thread. */
    public static void runInUIThread(Runnable runnable, boolean alwaysPost) {
        if (!alwaysPost && Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // Posted tasks run in order on the main looper.
            UI.post(runnable);
        }
    }

    public static void runInUIThreadDelayed(Runnable runnable, long delayMillis) {
        UI.postDelayed(runnable, delayMillis);
    }

    public static void removeFromUiThread(Runnable runnable) {
        // Removes only pending posts of this same Runnable instance.
        UI.removeCallbacks(runnable);
    }

    public static void runInGlobalWorkThread(Runnable runnable) {
        work().post(runnable);
    }

    public static void runInGlobalWorkThreadDelay(Runnable runnable, long delayMillis) {
        work().postDelayed(runnable, delayMillis);
    }
}
