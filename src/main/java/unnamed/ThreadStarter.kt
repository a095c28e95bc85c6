package unnamed

fun startThread(
    start: Boolean = true,
    daemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: NoArgFunction<Unit>
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    if (daemon)
        thread.isDaemon = true
    // Thread priorities must be 1 to 10. The default -1 keeps the inherited priority, and 0 does
    // too.
    if (priority > 0)
        thread.priority = priority
    if (name != null)
        thread.name = name
    if (contextClassLoader != null)
        thread.contextClassLoader = contextClassLoader
    // Start comes last because daemon status cannot be set once the thread has started.
    if (start)
        thread.start()
    return thread
}
