package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Named flags the splash sets as its steps pass. */
public class StartupFlags {
    /**
     * A concurrent map lets steps on different threads set flags without locking. A null name
     * throws.
     */
    private static final ConcurrentHashMap<String, Boolean> FLAGS = new ConcurrentHashMap<>();

    public static void set(String name, boolean value) {
        FLAGS.put(name, value);
    }
}
