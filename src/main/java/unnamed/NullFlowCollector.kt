package unnamed

class NullFlowCollector : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
