package unnamed;

/** The hook the request builders run once before first use; this build has nothing to prepare there. */
public class RuntimeInit {
    /**
     * Does nothing, so calling it repeatedly or early has no effect.
     */
    public static void init() {
    }
}
