package unnamed;

/** One keyframe of a KeyframeSet. */
public interface KeyframeItem {
}
