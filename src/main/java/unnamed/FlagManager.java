package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's switches given by the host: its flag list and whether messages are on.
 */
public class FlagManager {
    private static final FlagManager INSTANCE = new FlagManager();
    private final List<String> flags = new ArrayList<>();
    /**
     * Messages stay on until the host turns them off.
     */
    private volatile boolean messageEnabled = true;

    public static FlagManager getInstance() {
        return INSTANCE;
    }

    public void setFlags(List<String> list) {
        // Clears first, so a null list empties the flags.
        flags.clear();
        if (list != null) {
            flags.addAll(list);
        }
    }

    public void setMessageEnabled(boolean enabled) {
        messageEnabled = enabled;
    }
}
