package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The figures the 4x1 widget shows: memory in use, the junk size last cleaned and the total RAM. */
public class CleanStats {

    private static ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    /** Percent of RAM in use, 0-100. */
    public static int getAmlCurLevel() {
        ActivityManager.MemoryInfo info = memoryInfo();
        // Returns 0 instead of dividing by a zero total; for example, 6 GB used of 8 GB gives 75,
        // truncated by integer division.
        return info.totalMem <= 0 ? 0 : (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }

    /**
     * This is the running total of every recorded clean, not only the last one.
     */
    public static long getJunkCleanBeforeSize() {
        return CleanStatsRecorder.getTotal();
    }

    public static long getTotalRam() {
        return memoryInfo().totalMem;
    }
}
