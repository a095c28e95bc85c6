package unnamed;

/** Sizes of one app as AppSizeLoader reports them: code, data and cache bytes. */
public class TimeRecord {
    /**
     * Plain public fields; each stays 0 until written.
     */
    public long lastClickTime;
    public long lastLoadTime;
    public long lastShowTime;
}
