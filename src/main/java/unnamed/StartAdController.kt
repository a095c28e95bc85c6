package unnamed

/** Whether the splash may load its ad this run; the audit state turns it off. */
object StartAdController {
    var enabled = true

    /**
     * Only clears the flag; turning it back on takes a direct write to enabled.
     */
    fun disable() {
        enabled = false
    }
}
