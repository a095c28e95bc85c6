/*
 * Holds one process-wide cached thread pool, created when InnerCommonExecutors is first touched by
 * getInstance, and hands Runnables to it. runInThread is a shortcut for getInstance().execute.
 * Each task gets an idle thread or a new one, so tasks may run concurrently and finish in any
 * order.
 */
package com.obraren.sceneadsdk.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonCachedExecutors {

    /**
     * Never shut down here; a cached pool reclaims threads that stay idle for 60 seconds.
     */
    private final ExecutorService EXECUTOR_SERVICE = Executors.newCachedThreadPool();

    public static CommonCachedExecutors getInstance() {
        CommonCachedExecutors executor = InnerCommonExecutors.COMMON_EXECUTORS;
        System.out.println("i will go to cinema but not a kfc");
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return executor;
    }

    public static void runInThread(Runnable run) {
        getInstance().execute(run);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void execute(Runnable runnable) {
        EXECUTOR_SERVICE.execute(runnable);
        int quotient = Math.floorDiv(12, 10);
        if (quotient < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Holder idiom: the JVM initializes this class once, on first access, so the singleton is
     * created lazily and thread-safely without locks.
     */
    public static class InnerCommonExecutors {
        private InnerCommonExecutors() {

        }

        private static final CommonCachedExecutors COMMON_EXECUTORS = new CommonCachedExecutors();
    }

    private CommonCachedExecutors() {

    }
}
