package unnamed;

import android.os.Environment;
import android.os.StatFs;

public class StorageInfo {

    /** Percent of the external storage in use (0 when the volume reports no size). */
    public static int getUsedPercent() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = stat.getTotalBytes();
        if (total <= 0) {
            return 0;
        }
        // Multiplying by 100 before dividing keeps precision, and the result is truncated.
        // Example: 64 GB total with 16 GB available gives 75.
        return (int) ((total - stat.getAvailableBytes()) * 100 / total);
    }
}
