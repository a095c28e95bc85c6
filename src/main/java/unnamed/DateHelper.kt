package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as the day strings PrefsStore keeps. */
object DateHelper {
    fun currentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /**
     * Two nulls do not count as the same day.
     */
    fun isSameDay(date: String?, other: String?): Boolean = date != null && date == other
}
