package unnamed;

public class GlobalFlag {

    public volatile static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
