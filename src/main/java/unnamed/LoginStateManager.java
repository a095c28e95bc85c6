package unnamed;

/**
 * Where the SDK's start stands in getting the device ids (3 = OAID known, 4 = OAID not to be had).
 */
public class LoginStateManager {
    private static final LoginStateManager INSTANCE = new LoginStateManager();
    private volatile int state;
    private volatile boolean loggedIn;

    public static LoginStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Volatile: the latest value written is seen by every thread. The number is not checked.
     */
    public void updateState(int state) {
        this.state = state;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
