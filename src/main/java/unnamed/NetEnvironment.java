package unnamed;

/**
 * Which server set the privacy requests go to (1 = the regular one).
 */
public class NetEnvironment {
    /**
     * Volatile so a new mode is seen by every thread; it starts as 0.
     */
    private static volatile int mode;

    public static void setMode(int m) {
        mode = m;
    }

}
