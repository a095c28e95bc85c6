package unnamed

abstract class CoroutineNodeBase<E> : ChannelBase(), SendChannel<E> {
    override fun getResultMarker(): ReceiveResult = Markers.RESULT
    abstract fun onClosed(closed: Closed<*>)
    open fun getOnUndeliveredElement(element: E): Function1<Throwable, Unit>? = null
}
