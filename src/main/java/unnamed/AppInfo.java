package unnamed;

/** An APK file found on storage: its path, size, date and the app it holds. */
public class AppInfo {

    private String path;
    private String packageName;
    private String appName;
    private long size;
    private long lastModified;
    /**
     * flagged and flag are set by the caller, not derived here, and flag stays 0 when not set.
     */
    private boolean flagged;
    private int flag;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public long getSize() {
        return size;
    }

    /**
     * createFromPackage fills this from File.length, in bytes.
     */
    public void setSize(long size) {
        this.size = size;
    }

    public long getLastModified() {
        return lastModified;
    }

    /**
     * createFromPackage fills this from File.lastModified, in milliseconds since the epoch.
     */
    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /** Whether the app of this APK is installed. */
    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    /** The installed version code of the app of this APK. */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
