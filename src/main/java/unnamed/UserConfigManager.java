package unnamed;

/** The user's list config as stored by the app (AdGate), handed to a callback. */
public class UserConfigManager {
    private static final UserConfigManager INSTANCE = new UserConfigManager();
    /**
     * Keeps its initial value until the first refresh.
     */
    private String config = "";

    public interface Callback {
        void onResult(String config);
    }

    public static UserConfigManager getInstance() {
        return INSTANCE;
    }

    public void fetch(Callback callback) {
        // Refresh runs on the calling thread before the callback, so each fetch reads AdGate anew.
        refresh();
        callback.onResult(config);
    }

    public void refresh() {
        config = AdGate.getNewCommonListConfig();
    }
}
