package unnamed;

import android.util.Log;

/** CrashHandler's log, on Android's. */
public class CrashLog {
    public static void recordException(Throwable throwable) {
        // Logs the full stack trace at error level under the CrashHandler tag.
        Log.e("CrashHandler", Log.getStackTraceString(throwable));
    }

    public static void info(String tag, String message, Object source) {
        // The source is appended through toString(), or as "null" when it is absent.
        Log.i(tag, message + " (" + source + ")");
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Object source) {
        Log.w(tag, message + " (" + source + ")");
    }
}
