package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Work queued for the SDK's background start; run once the start has its device ids and login.
 */
public class WorkerTasks {
    private static final List<Runnable> TASKS = new ArrayList<>();

    public static synchronized void add(Runnable task) {
        TASKS.add(task);
    }

    /**
     * Takes a copy and clears the queue under the lock, then runs the tasks outside it. Tasks
     * added during a run wait for the next runTasks call, and other threads can keep adding
     * meanwhile.
     */
    public static void runTasks() {
        List<Runnable> tasks;
        synchronized (WorkerTasks.class) {
            tasks = new ArrayList<>(TASKS);
            TASKS.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
