package unnamed;

/** The host this session was told to use instead of the configured ones ("" for none). */
public class SessionCache {
    static final String KEY_HOST = "session_host";

    public static String getHost() {
        // Read from CacheStore on every call, so a newly stored host takes effect at once.
        return CacheStore.getString(KEY_HOST);
    }
}
