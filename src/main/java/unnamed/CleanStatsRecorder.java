package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** Records what the cleaner freed; a clean recorded in the last minute counts as one in progress. */
public class CleanStatsRecorder {

    private static final long RECORDING_WINDOW = 60_000L;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("clean_stats", Context.MODE_PRIVATE);
    }

    public static void recordSize(long size) {
        SharedPreferences prefs = prefs(Utils.getApp());
        // The new total and the time stamp go in one edit, so they are applied together.
        prefs.edit()
                .putLong("total", prefs.getLong("total", 0L) + size)
                .putLong("time", System.currentTimeMillis())
                .apply();
    }

    public static long getTotal() {
        return prefs(Utils.getApp()).getLong("total", 0L);
    }

    public static boolean isRecordingClean(Context context) {
        long time = prefs(context).getLong("time", 0L);
        // A zero time means nothing was ever recorded; a record from 30 s ago counts, while one
        // from 60 s ago does not.
        return time > 0 && System.currentTimeMillis() - time < RECORDING_WINDOW;
    }
}
