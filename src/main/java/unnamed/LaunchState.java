package unnamed;

/** State of the hot-start splash page: on screen, and whether it goes back to home. */
public class LaunchState {
    private static final LaunchState INSTANCE = new LaunchState();
    private boolean backToHome;
    private boolean launchVisible;

    public static LaunchState getInstance() {
        return INSTANCE;
    }

    public void setBackToHome(boolean backToHome) {
        this.backToHome = backToHome;
    }

    /**
     * The flag stays until set again, so the page must clear it when it leaves. A new process
     * starts with false.
     */
    public void setLaunchVisible(boolean visible) {
        this.launchVisible = visible;
    }

    public boolean isLaunchVisible() {
        return launchVisible;
    }
}
