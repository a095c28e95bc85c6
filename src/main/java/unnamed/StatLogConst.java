package unnamed;

/** The log tag of the statistics uploads. */
public final class StatLogConst {
    /**
     * Filter logcat by this tag to see the upload log.
     */
    public static final String TAG = "StatLog";
}
