package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Times for reports: a timestamp as a date string, a duration as (number, unit) in its largest whole unit.
 */
object TimeFormatter {

    /**
     * Largest unit first: firstOrNull relies on this order to pick the biggest unit that fits.
     */
    private val units = listOf(
        TimeUnit.DAYS.toMillis(1) to "d",
        TimeUnit.HOURS.toMillis(1) to "h",
        TimeUnit.MINUTES.toMillis(1) to "min",
        TimeUnit.SECONDS.toMillis(1) to "s"
    )

    @JvmStatic
    fun format(time: Long, pattern: String?): String =
        SimpleDateFormat(pattern ?: "yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))

    fun toLevel(duration: Long): Pair<Int, String> {
        // Below one second it falls back to seconds. Example: 90000 ms gives (1, "min"), and 500
        // ms gives (0, "s").
        val (size, unit) = units.firstOrNull { duration >= it.first } ?: units.last()
        return Pair((duration / size).toInt(), unit)
    }

    fun split(duration: Long): Pair<String, String> {
        val (count, unit) = toLevel(duration)
        return Pair(count.toString(), unit)
    }
}
