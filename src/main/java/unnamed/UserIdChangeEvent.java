package unnamed;

/** EventBus message: the user id changed (what 1: a user logged in). */
public class UserIdChangeEvent {
    private final int what;

    /**
     * The value is stored as given, with no range check.
     */
    public UserIdChangeEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
