package com.xm.ark.sensorsdata;

/**
 * The SDK's inner tracking switch (the host asked for inner tracking).
 */
public class StatisticsDataAUtils {
    private static boolean initialized;
    private static boolean enabled;

    public static void init() {
        initialized = true;
    }

    /**
     * Takes effect only after init. If called earlier, tracking stays disabled.
     */
    public static void enable() {
        enabled = initialized;
    }
}
