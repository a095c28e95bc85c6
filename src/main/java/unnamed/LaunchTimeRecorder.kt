package unnamed

import android.os.Process
import android.os.SystemClock

/** The cold-start time: ms from the process start until now. */
object LaunchTimeRecorder {
    /**
     * Both values are elapsedRealtime ms, so deep sleep counts. getStartElapsedRealtime needs API
     * 24.
     */
    fun getLaunchTime(): Long = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
}
