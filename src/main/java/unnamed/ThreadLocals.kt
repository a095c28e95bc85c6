package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.asContextElement

object ThreadLocals {
    @JvmStatic
    fun <T> create(threadLocal: ThreadLocal<T>, value: T): ThreadContextElement<T> =
        threadLocal.asContextElement(value)
}
