package unnamed;

public class DebugSwitch {

    public static boolean enabled;

    public static boolean getEnabled() {
        boolean value = enabled;
        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
    }
}
