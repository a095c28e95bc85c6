package unnamed;

import java.util.List;

public interface KeyframeSet extends KeyframeCollection {
    KeyframeSet copy();

    List<?> getKeyframes();

    void addKeyframe(KeyframeItem keyframe);

    KeyframeItem getKeyframe(int index);
}
