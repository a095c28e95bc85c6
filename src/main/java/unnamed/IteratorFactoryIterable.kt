package unnamed

internal class IteratorFactoryIterable<out T>(
    private val iteratorFactory: ActionCallback2<Iterator<T>>
) : Iterable<IndexedItem<T>> {
    override fun iterator(): Iterator<IndexedItem<T>> =
        IteratorWrapper(iteratorFactory.invoke())
}
