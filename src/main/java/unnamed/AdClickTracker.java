package unnamed;

import com.obraren.content.model.SceneConfig;

import java.util.HashMap;
import java.util.Map;

/** Counts the ad and content clicks made in each content scene (by its place id) while the app runs. */
public final class AdClickTracker {

    private static final Map<String, Integer> CLICKS = new HashMap<>();

    public static synchronized void track(SceneConfig config) {
        // A null config or place id is counted under the null key, which HashMap allows.
        String placeId = config == null ? null : config.getPlaceId();
        Integer clicks = CLICKS.get(placeId);
        CLICKS.put(placeId, clicks == null ? 1 : clicks + 1);
    }
}
