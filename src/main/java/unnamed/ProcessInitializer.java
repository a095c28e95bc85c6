package unnamed;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

/**
 * Per-process start: a WebView in another process than the main one needs its own data directory (Android P on).
 */
public class ProcessInitializer {

    public static void init(Context context) {
        // Must run before any WebView is created in this process. The suffix keeps this process's
        // WebView data apart from the main process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !AdSdkManager.isMainProcess(context)) {
            try {
                WebView.setDataDirectorySuffix(AdSdkManager.getCurrentProcessName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
