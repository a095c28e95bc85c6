package unnamed

/**
 * Base class for read-only [Map] implementations.
 */
@SinceKotlin("1.1")
public abstract class EntryStringMap<K, V> : Map<K, V> {

    fun formatEntry(entry: Map.Entry<K, V>): String {
        throw NullPointerException()
    }
}
