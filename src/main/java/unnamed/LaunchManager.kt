package unnamed

/** When the hot-start splash ad was last shown. */
object LaunchManager {
    /**
     * Volatile so a new time is seen by every thread; 0 means not shown in this process.
     */
    @Volatile
    var lastShownTime = 0L
        private set

    fun onLaunchAdShown() {
        lastShownTime = System.currentTimeMillis()
    }
}
