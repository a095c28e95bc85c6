/*
 * Walks an array front to back without copying it, keeping a cursor that never goes past the
 * array's size.
 */
package unnamed

internal class ArrayIterator<out T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The cursor is undone so it stays at the size. For a 2-element array, a third next
            // moves index from 2 to 3, fails, returns to 2 and throws NoSuchElementException.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
