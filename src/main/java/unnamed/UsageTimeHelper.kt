package unnamed

import java.util.Calendar

/** Today so far: from midnight to now. */
object UsageTimeHelper {
    fun getTimeRange(): Pair<Long, Long> {
        // Local midnight in the default time zone. At 10:30 the range covers 10.5 hours.
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return Pair(start.timeInMillis, System.currentTimeMillis())
    }
}
