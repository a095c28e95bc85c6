package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the latest worker thread under each tag; a new one replaces and stops the old.
 */
public class ThreadRegistry {
    private static final Map<String, Thread> THREADS = new ConcurrentHashMap<>();

    public static void register(Thread thread, String tag) {
        // put returns the thread it replaced under this tag. A null tag or thread throws
        // NullPointerException.
        Thread old = THREADS.put(tag, thread);
        // Only a replaced HandlerThread is stopped; other threads keep running. quitSafely still
        // runs messages that are already due.
        if (old instanceof android.os.HandlerThread && old != thread) {
            ((android.os.HandlerThread) old).quitSafely();
        }
    }

    public static Thread get(String tag) {
        return THREADS.get(tag);
    }
}
