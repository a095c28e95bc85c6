package unnamed

/** How long the app has been in use: first = ms since the first open, second = the first open time. */
object ActiveTimeRecorder {
    fun getTimeRecord(): Pair<Long, Long> {
        val now = System.currentTimeMillis()
        // A missing first-open time (0 or less) counts as now, giving (0, now).
        val first = AdGate.getFirstOpenAppTime().takeIf { it > 0 } ?: now
        return Pair(now - first, first)
    }
}
