package unnamed

internal class IteratorFactoryIterable<out T>(
    private val iteratorFactory: NoArgFunction<Iterator<T>>
) : Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> =
        iteratorFactory.invoke().withIndex()
}
