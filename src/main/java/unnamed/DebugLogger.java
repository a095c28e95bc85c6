package unnamed;

import android.util.Log;

public class DebugLogger {
    public static void log(String msg) {
        // String.valueOf logs a null message as "null" instead of throwing.
        Log.d("DebugLogger", String.valueOf(msg));
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
