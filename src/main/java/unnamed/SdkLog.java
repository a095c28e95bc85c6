package unnamed;

import android.util.Log;

/** The SDK's log of failures worth keeping. */
public class SdkLog {
    public static void write(String message) {
        // String.valueOf turns a null message into "null" instead of throwing.
        Log.w("SdkLog", String.valueOf(message));
    }
}
