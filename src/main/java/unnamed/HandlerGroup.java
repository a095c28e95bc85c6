package unnamed;

import java.util.List;

/** Handlers kept by ad config id, started and stopped together. */
public interface HandlerGroup {
    void startAll();

    void removeHandlers(List<Integer> handlersToRemove);

    int getHandlerCount();

    /**
     * Looks up by ad config id, the key handlers are kept under.
     */
    boolean containsHandler(int adConfigId);
}
