package unnamed

import kotlinx.coroutines.flow.FlowCollector as Emitter

class StubFlowCollector : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
