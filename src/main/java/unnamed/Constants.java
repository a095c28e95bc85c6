package unnamed;

public class Constants {
    /** The app's web pages live on the same host as its API (ServerUrls). */
    public static final String WEB_HOST = ServerUrls.getBaseUrl();
    /** Preference key: the photo-recovery intro has not been seen yet. */
    public static final String tag = "key_recovered_show_desc";

    public static class NotifyIds {
        public static final int DEFAULT_ID = 10001;
    }
}
