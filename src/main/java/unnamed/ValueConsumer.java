package unnamed;

/**
 * Takes one value (a request's result).
 */
public interface ValueConsumer<T> {
    /**
     * One abstract method, so a lambda can implement it.
     */
    void accept(T value);
}
