package unnamed;

/** Told of each ad request: may it run (0 yes), it started, it ended. */
public interface MemberEventListener {
    /**
     * Any result other than 0 keeps the request from running.
     */
    int tryAcquire(String reqId, String from, String sdkKey, boolean isClick, boolean memberState);

    void register(String reqId, String sdkKey, String from);

    void unregister(String reqId, String sdkKey, String from, int performStatu, String errorMsg);
}
