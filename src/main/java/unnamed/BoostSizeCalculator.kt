package unnamed

import android.app.ActivityManager
import android.content.Context
import com.blankj.utilcode.util.Utils

/** The memory a boost can free: the RAM in use now, in bytes (time: the end of the span asked about). */
object BoostSizeCalculator {
    @Suppress("UNUSED_PARAMETER")
    fun calculate(time: Long): Long {
        val info = ActivityManager.MemoryInfo()
        (Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        // Used RAM: for example, 8 GiB total with 3 GiB available gives 5 GiB.
        return info.totalMem - info.availMem
    }
}
