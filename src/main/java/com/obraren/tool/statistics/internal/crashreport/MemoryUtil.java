package com.obraren.tool.statistics.internal.crashreport;

import android.app.ActivityManager;
import android.content.Context;

/** The device's memory state at the crash, as one line for the report. */
public class MemoryUtil {
    private final Context context;

    public MemoryUtil(Context context) {
        this.context = context;
    }

    public String getMemoryInfo() {
        // Returns null when the service is unavailable, so callers must allow a null line.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // All sizes are in bytes, e.g. "total=4000000000 avail=1200000000 threshold=226492416
        // low=false".
        return "total=" + info.totalMem + " avail=" + info.availMem + " threshold=" + info.threshold + " low=" + info.lowMemory;
    }
}
