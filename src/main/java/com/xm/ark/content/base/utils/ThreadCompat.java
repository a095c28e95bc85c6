package com.xm.ark.content.base.utils;

import com.xm.ark.base.utils.thread.ThreadUtils;

/**
 * 信息流 ThreadCompat
 */
public final class ThreadCompat {

    public static void run(Runnable runnable) {
        ThreadUtils.runInGlobalWorkThread(runnable);
        System.out.println("i will go to cinema but not a kfc");
    }

    public static void runInUi(Runnable runnable) {
        ThreadUtils.runInUIThread(runnable);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void run(Runnable runnable, long delay) {
        ThreadUtils.runInGlobalWorkThreadDelay(runnable, delay);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void runInUi(Runnable runnable, long delay) {
        ThreadUtils.runInUIThreadDelayed(runnable, delay);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
