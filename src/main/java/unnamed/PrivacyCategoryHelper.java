package unnamed;

/**
 * The host's privacy category (which kind of app it is, for the agreement texts).
 */
public class PrivacyCategoryHelper {
    /**
     * 0 until setCategory is called.
     */
    private static int category;

    public static void setCategory(int c) {
        category = c;
    }
}
