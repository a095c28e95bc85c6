package unnamed;

import android.util.Log;

import java.util.Random;

/** Boost figures: random per-app memory sizes for the scan, and the used-memory record. */
public class Analytics {

    private static final long MB = 1024L * 1024L;
    private static final Random RANDOM = new Random();

    /** count sizes in bytes, each between 20 MB and 200 MB. */
    public static float[] randomValues(int count) {
        // A negative count gives an empty array instead of an exception.
        float[] values = new float[Math.max(count, 0)];
        for (int i = 0; i < values.length; i++) {
            // nextInt(181) is 0 to 180, so 20 to 200 MB; 100 MB is 104857600.
            values[i] = (20 + RANDOM.nextInt(181)) * MB;
        }
        return values;
    }

    public static void record(long usedMemory) {
        Log.d("Analytics", "used memory " + usedMemory);
    }
}
