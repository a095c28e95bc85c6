package unnamed;

public class DelayCalculator {
    /** The time, in ms, the given number of hours from now. */
    public static long calculate(int hours) {
        // The long literal keeps the product from overflowing int; for example, 2 hours adds
        // 7,200,000 ms.
        return System.currentTimeMillis() + hours * 3600_000L;
    }
}
