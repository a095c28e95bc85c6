package unnamed;

import java.util.Calendar;

/**
 * Day comparison for timestamps, and the last timestamp recorded by an app entry.
 */
public class TimeHelper {

    /**
     * Volatile, so a value recorded on one thread is seen by others. The last write wins.
     */
    private static volatile long lastRecorded;

    public static boolean isSameDay(long time1, long time2) {
        // Both calendars use the default time zone, so days are local calendar days.
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static void record(long timestamp) {
        lastRecorded = timestamp;
    }
}
