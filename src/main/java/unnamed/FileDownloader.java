package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

/** Hands a page's download to the system download manager. */
public class FileDownloader {
    private static FileDownloader instance;
    private final Context context;

    private FileDownloader(Context context) {
        // Keeps the application context, since the singleton outlives its callers.
        this.context = context.getApplicationContext();
    }

    public static synchronized FileDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new FileDownloader(context);
        }
        return instance;
    }

    public long enqueue(String key, String url, String title, boolean silent) {
        // Without a title, the key names the download.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)).setTitle(title != null ? title : key);
        if (silent) {
            // VISIBILITY_HIDDEN needs the DOWNLOAD_WITHOUT_NOTIFICATION permission, or enqueue
            // throws SecurityException.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }
        // Returns the download manager's id for this request.
        return ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
