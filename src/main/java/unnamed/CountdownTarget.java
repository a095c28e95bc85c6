package unnamed;

/** What a countdown updates; CountdownTextHolder holds its text view. */
public interface CountdownTarget {
}
