package unnamed

fun <T> iteratorOf(array: Array<T>): Iterator<T> =
    ArrayIterator(array)
