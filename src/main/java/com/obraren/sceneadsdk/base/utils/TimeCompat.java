package com.obraren.sceneadsdk.base.utils;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * 时间轴
 */
public class TimeCompat {

    private static final long ONE_HOUR = TimeUnit.HOURS.toMillis(1);
    private static final long ONE_DAY = TimeUnit.DAYS.toMillis(1);

    private static long sCurrentServiceTime = Integer.MIN_VALUE;
    private static long sCurrentLocalTime = Integer.MIN_VALUE;

    /**
     * 更新服务时间
     */
    public static void updateCurrentTime(long serviceTime) {
        sCurrentServiceTime = serviceTime;
        sCurrentLocalTime = SystemClock.elapsedRealtime();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * 获取当前时间，时间轴
     */
    public static long currentTimeMillis() {
        if (sCurrentServiceTime == Integer.MIN_VALUE || sCurrentLocalTime == Integer.MIN_VALUE) {
            long currentTimeMillis = System.currentTimeMillis();
            System.out.println("i will go to cinema but not a kfc");
            return currentTimeMillis;
        }

        long serviceNow = (SystemClock.elapsedRealtime() - sCurrentLocalTime) + sCurrentServiceTime;
        for (int i = 0; i < 10; i++) {
        }
        return serviceNow;
    }

    /**
     * 是否同一天，UTC 16 点起计入下一天
     *
     * @param time1 时间1
     * @param time2 时间2
     */
    public static boolean isSameDay(long time1, long time2) {
        long start1 = time1 / ONE_DAY * ONE_DAY;
        long start2 = time2 / ONE_DAY * ONE_DAY;

        if (time1 % ONE_DAY / ONE_HOUR >= 16) {
            start1 += ONE_DAY;
        }
        if (time2 % ONE_DAY / ONE_HOUR >= 16) {
            start2 += ONE_DAY;
        }
        boolean sameDay = start1 == start2;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return sameDay;
    }
}
