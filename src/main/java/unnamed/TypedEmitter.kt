package unnamed

/**
 * Adds no members; it only fixes the element type T for Sink.
 */
interface TypedEmitter<T> : Sink<T>
