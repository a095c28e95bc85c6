package unnamed;

/**
 * Whether the user's privacy agreement is in force for the SDK in this run.
 */
public class PrivacyStateManager {
    private static final PrivacyStateManager INSTANCE = new PrivacyStateManager();
    /**
     * Starts false; volatile, so a change on one thread is seen by the others.
     */
    private volatile boolean agreed;

    public static PrivacyStateManager getInstance() {
        return INSTANCE;
    }

    public void onPrivacyChanged(boolean agreed) {
        this.agreed = agreed;
    }
}
