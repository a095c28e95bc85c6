package unnamed;

/** A reward download task: the app to fetch and its state (0 downloading, -2 to install, 1 reward ready). */
public class DownloadTaskInfo {

    private String taskId;
    private String appName;
    private String appIcon;
    private String packageName;
    private String downloadUrl;
    /**
     * One of the codes above. The default 0 reads as downloading until a status is set.
     */
    private int status;

    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getAppIcon() { return appIcon; }
    public void setAppIcon(String appIcon) { this.appIcon = appIcon; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
