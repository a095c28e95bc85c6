package unnamed;

/** Told when the statistics queue changes state (2: stats are waiting to go up). */
public interface StatListener {
    /**
     * Receives the new state value, for example 2 when stats are waiting.
     */
    void onStateChange(int state);
}
