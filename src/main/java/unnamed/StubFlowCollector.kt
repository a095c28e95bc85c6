package unnamed

class StubFlowCollector : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
