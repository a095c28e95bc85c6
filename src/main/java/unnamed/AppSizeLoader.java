package unnamed;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;

/** Reads an app's code, data and cache sizes (StorageStatsManager; it needs usage access). */
public class AppSizeLoader {
    public interface SizeCallback {
        void onLoaded(TimeRecord record, boolean success);
    }

    public static void load(Context context, String packageName, SizeCallback callback) {
        TimeRecord record = new TimeRecord();
        boolean success = false;
        // StorageStatsManager exists from API 26; below that the callback gets an empty record and
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                StorageStats stats = manager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle());
                // The record's fields carry byte counts here: app code, data without cache, and
                // cache.
                record.lastClickTime = stats.getAppBytes();
                // Data bytes include the cache, so it is subtracted to avoid counting it twice:
                // 100 MB data with 30 MB cache gives 70 MB.
                record.lastLoadTime = stats.getDataBytes() - stats.getCacheBytes();
                record.lastShowTime = stats.getCacheBytes();
                success = true;
            } catch (Exception e) {
                success = false;
            }
        }
        callback.onLoaded(record, success);
    }
}
