package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String formatTime(long time, String pattern) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe; the default
        // locale applies.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static int getHour(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // 24-hour clock, in the device's default time zone.
        return c.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.MINUTE);
    }

    public static String today() {
        return formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
    }
}
