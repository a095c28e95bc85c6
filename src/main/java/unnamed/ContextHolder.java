package unnamed;

import android.content.Context;

/**
 * Holds the application context for SDK parts that have none at hand.
 */
public class ContextHolder {
    private static Context context;

    public static void setContext(Context c) {
        // Keeps the application context so that no activity is held; falls back to c when there is
        // none.
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }
}
