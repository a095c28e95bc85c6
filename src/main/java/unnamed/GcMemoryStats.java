package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Device memory from ActivityManager, and this process's heap from the Runtime. */
public class GcMemoryStats {
    public static long getTotalMemory(Context context) {
        // Bytes. Without an ActivityManager, totalMem and availMem stay 0.
        return memoryInfo(context).totalMem;
    }

    public static long getAvailableMemory(Context context) {
        return memoryInfo(context).availMem;
    }

    public static long getUsedMemory() {
        Runtime runtime = Runtime.getRuntime();
        // Heap bytes in use: allocated minus free within the current heap, not measured against
        // maxMemory.
        return runtime.totalMemory() - runtime.freeMemory();
    }

    public static long getCachedMemory() {
        // Free bytes inside this process's allocated heap, not the system's cached memory.
        return Runtime.getRuntime().freeMemory();
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }
}
