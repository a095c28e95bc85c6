package unnamed

internal class IteratorFactoryIterable<out T>(
    private val iteratorFactory: ActionCallback2<Iterator<T>>
) : Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> =
        iteratorFactory.invoke().withIndex()
}
