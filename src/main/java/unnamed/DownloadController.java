package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The download of one task's app, by its url. */
public class DownloadController {

    /**
     * One controller per url, shared by all callers through the synchronized getInstance.
     */
    private static final Map<String, DownloadController> CONTROLLERS = new HashMap<>();
    private final String url;

    private DownloadController(String url) {
        this.url = url;
    }

    public static synchronized DownloadController getInstance(String url) {
        DownloadController controller = CONTROLLERS.get(url);
        if (controller == null) {
            controller = new DownloadController(url);
            CONTROLLERS.put(url, controller);
        }
        return controller;
    }

    /** Drops the task and its download. */
    public void deleteTask(DownloadTaskInfo task) {
        // After removal, the next getInstance for this url builds a new controller.
        CONTROLLERS.remove(url);
        TaskManager.getInstance().removeTask(task);
    }
}
