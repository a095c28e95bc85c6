package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** Today as yyyyMMdd. */
    public static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** Whether the time of day now lies within [start, end], both given as HH:mm. */
    public static boolean isInTimeRange(String start, String end) {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        try {
            // Both ends are inclusive and fall on one day, so a range over midnight, such as
            // 22:00-06:00, never matches.
            return minute >= minuteOfDay(start) && minute <= minuteOfDay(end);
        } catch (RuntimeException e) {
            // A malformed time such as "9", or a null, counts as out of range.
            return false;
        }
    }

    private static int minuteOfDay(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }
}
