package unnamed;

import java.util.List;

/** Hears the reward download task list change. */
public interface TaskListListener {

    /**
     * TaskManager passes a fresh copy, so changing it leaves the manager's list as it is.
     */
    void onTasksLoaded(List<DownloadTaskInfo> tasks);
}
