package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

/** Times named spans of the start; end logs the span's length and returns it (-1 if never begun). */
public class TraceTimer {
    private static final ConcurrentHashMap<String, Long> STARTS = new ConcurrentHashMap<>();

    public static void begin(String name) {
        // elapsedRealtime is monotonic and ignores wall clock changes. Beginning a name again
        // restarts its span.
        STARTS.put(name, SystemClock.elapsedRealtime());
    }

    public static long end(String name) {
        // Removed, so each begin pairs with one end; a second end returns -1.
        Long start = STARTS.remove(name);
        long span = start == null ? -1 : SystemClock.elapsedRealtime() - start;
        Log.d("TraceTimer", name + " " + span);
        return span;
    }
}
