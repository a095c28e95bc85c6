package unnamed;

import android.content.Context;

import java.io.File;

/** Junk an app leaves on shared storage: its cache folders under Android/data. */
public class JunkCleaner {
    private static JunkCleaner instance;
    private final Context context;

    private JunkCleaner(Context context) {
        // The application context keeps no activity alive. The first caller's context is kept for
        // good.
        this.context = context.getApplicationContext();
    }

    public static synchronized JunkCleaner getInstance(Context context) {
        if (instance == null) {
            instance = new JunkCleaner(context);
        }
        return instance;
    }

    public long computeJunkSize(String[] packageNames) {
        File own = context.getExternalCacheDir();
        // 0 when shared storage is not available (no external cache dir) or no names are given.
        if (own == null || packageNames == null) {
            return 0;
        }
        // own is <storage>/Android/data/<this package>/cache
        File dataRoot = own.getParentFile().getParentFile();
        long size = 0;
        for (String packageName : packageNames) {
            if (packageName != null) {
                size += SizeFormatter.fileSize(new File(new File(dataRoot, packageName), "cache"));
            }
        }
        return size;
    }
}
