package unnamed

/** When a permission was last asked for: another system prompt may come 24 hours after the last. */
object PermissionHistory {
    /**
     * 86,400,000 ms. The L keeps the product a Long.
     */
    private const val DAY_MS = 24 * 60 * 60 * 1000L

    /** True, and the ask is stamped now, when the permission was not asked for in the last 24 hours. */
    @JvmStatic
    fun canRequest(permission: String): Boolean {
        val key = "permission_asked_$permission"
        val now = System.currentTimeMillis()
        // A permission never asked for reads 0, so the ask goes ahead. A stored time later than
        // now, after a clock change, blocks asking until 24 hours past that time.
        if (now - PreferenceUtil.getLong(key, 0L) < DAY_MS) {
            return false
        }
        // Stamped before any prompt is shown, so a true answer uses up the day.
        PreferenceUtil.putLong(key, now)
        return true
    }
}

/** The record of each permission ask: its message and its result, under the ask's name. */
object PermissionHistoryStore {
    @JvmStatic
    fun recordMessage(name: String, message: String) = PreferenceUtil.putString("permission_message_$name", message)

    @JvmStatic
    fun recordResult(name: String, granted: Boolean) = PreferenceUtil.putBoolean("permission_result_$name", granted)
}
