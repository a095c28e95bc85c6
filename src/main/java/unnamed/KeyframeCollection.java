package unnamed;

/** The base of KeyframeSet. */
public interface KeyframeCollection {
}
