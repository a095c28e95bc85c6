package unnamed;

/**
 * Ad prefetches the host put off until after its splash; run on the host's call.
 */
public class DelayedTasks {
    private static final DelayedTasks INSTANCE = new DelayedTasks();

    public static DelayedTasks getInstance() {
        return INSTANCE;
    }

    public void run() {
        WorkerTasks.runTasks();
    }
}
