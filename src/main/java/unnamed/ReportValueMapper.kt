package unnamed

/** Turns a (level, label) time pair into the value reported with codes 10328/10329. */
object ReportValueMapper {
    /**
     * For example, (3, "5s") gives "3_5s". mapActiveTime joins the pair the same way.
     */
    fun mapLaunchTime(level: Pair<Int, String>): String = "${level.first}_${level.second}"

    fun mapActiveTime(level: Pair<Int, String>): String = "${level.first}_${level.second}"
}
