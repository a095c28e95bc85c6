package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi

interface CountingChannel<T> : TypedEmitter<T>, Emitter<T> {
    val sizeFlow: StateFlowValue<Int>

    fun offerItem(item: T): Boolean

    @ExperimentalCoroutinesApi
    fun flushBuffer()
}
