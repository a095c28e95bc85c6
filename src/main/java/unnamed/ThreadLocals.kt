package unnamed

object ThreadLocals {
    @JvmStatic
    fun <T> create(threadLocal: ThreadLocal<T>, value: T): ThreadLocalState<T> =
        ThreadLocalImpl(value, threadLocal)
}
