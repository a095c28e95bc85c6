package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The reward download tasks: the list, its listeners and the per-task result callbacks. */
public class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();
    /**
     * Copy-on-write lets a callback add or remove entries while these lists are iterated. Each
     * loop sees a snapshot.
     */
    private final List<DownloadTaskInfo> tasks = new CopyOnWriteArrayList<>();
    private final List<TaskListListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ResultCallback> resultCallbacks = new CopyOnWriteArrayList<>();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public List<DownloadTaskInfo> getTasks() {
        // A copy, so callers cannot change the manager's list.
        return new ArrayList<>(tasks);
    }

    /** Adds the task, or replaces the one with its id, and tells the result callbacks. */
    public void updateTask(DownloadTaskInfo task) {
        // A task whose id is null never matches, so each update with a null id appends another
        // entry.
        DownloadTaskInfo old = find(task.getTaskId());
        if (old == null) {
            tasks.add(task);
        } else {
            // Replacing in place keeps the task's position in the list.
            tasks.set(tasks.indexOf(old), task);
        }
        // Only result callbacks hear an update. List listeners are told only on removal.
        for (ResultCallback callback : resultCallbacks) {
            callback.onResult(task);
        }
    }

    public void removeTask(DownloadTaskInfo task) {
        DownloadTaskInfo old = find(task.getTaskId());
        if (old != null) {
            tasks.remove(old);
        }
        // Listeners are told even when no task matched, and each gets its own copy.
        for (TaskListListener listener : listeners) {
            listener.onTasksLoaded(getTasks());
        }
    }

    /** The app of a finished task was opened: the task is done. */
    public void onTaskLaunched(DownloadTaskInfo task) {
        removeTask(task);
    }

    private DownloadTaskInfo find(String taskId) {
        for (DownloadTaskInfo t : tasks) {
            // The first task with an equal, non-null id wins.
            if (t.getTaskId() != null && t.getTaskId().equals(taskId)) {
                return t;
            }
        }
        return null;
    }

    public void addListener(TaskListListener listener) {
        // Adding the same listener twice makes it hear each change twice. A single remove drops
        // one occurrence.
        listeners.add(listener);
    }

    public void removeListener(TaskListListener listener) {
        listeners.remove(listener);
    }

    public void addResultCallback(ResultCallback callback) {
        resultCallbacks.add(callback);
    }

    public void removeResultCallback(ResultCallback callback) {
        resultCallbacks.remove(callback);
    }
}
