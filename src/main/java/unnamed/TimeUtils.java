package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTimeString() {
        // A new formatter per call, because SimpleDateFormat is not thread-safe. The default time
        // zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
