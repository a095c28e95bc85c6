package unnamed;

/**
 * A host hook run when the SDK asks whether its handler is ready.
 */
public interface AdHandler {
    /**
     * Run for its effect only; nothing is handed back to the SDK.
     */
    void handle();
}
