package unnamed;

/**
 * The splash request's state (0 = asked for).
 */
public class SplashState {
    /**
     * -1 until set, meaning not yet asked for. volatile, so reads on other threads see the newest
     * value.
     */
    private static volatile int state = -1;

    public static void set(int s) {
        state = s;
    }
}
