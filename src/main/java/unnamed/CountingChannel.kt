package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector as Emitter
import kotlinx.coroutines.flow.SharedFlow as TypedEmitter
import kotlinx.coroutines.flow.StateFlow as StateFlowValue

interface CountingChannel<T> : TypedEmitter<T>, Emitter<T> {
    val sizeFlow: StateFlowValue<Int>

    fun offerItem(item: T): Boolean

    @ExperimentalCoroutinesApi
    fun flushBuffer()
}
