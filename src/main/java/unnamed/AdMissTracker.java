package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Counts, per ad position type, the requests that found the high-eCPM pool empty. */
public class AdMissTracker {

    private static final AdMissTracker INSTANCE = new AdMissTracker();
    private final Map<String, Integer> misses = new ConcurrentHashMap<>();

    public static AdMissTracker getInstance() {
        return INSTANCE;
    }

    /**
     * positionType must not be null, since ConcurrentHashMap rejects null keys; a new type starts
     * at 1.
     */
    public void recordMiss(String positionType) {
        Integer count = misses.get(positionType);
        misses.put(positionType, count == null ? 1 : count + 1);
    }
}
