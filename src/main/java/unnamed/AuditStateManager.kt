package unnamed

/** Whether the app runs outside the store-audit state; the splash clears it on an audit answer. */
object AuditStateManager {
    /**
     * Starts true, so until an audit answer arrives the app runs as if outside audit.
     */
    var enabled = true
}
