/*
 * Same holder-based singleton as the cached variant, but backed by a single-thread executor. Tasks
 * given to execute or runInThread therefore run one at a time, in submission order, on one worker
 * thread, so they need no locking among themselves.
 */
package com.obraren.sceneadsdk.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonSingleThreadExecutors {

    /**
     * If a task throws, the executor starts a replacement worker, so later tasks still run in
     * order.
     */
    private final ExecutorService EXECUTOR_SERVICE = Executors.newSingleThreadExecutor();

    public static CommonSingleThreadExecutors getInstance(){
        CommonSingleThreadExecutors executor = InnerCommonExecutors.COMMON_EXECUTORS;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        System.out.println("i will go to cinema but not a kfc");
        return executor;
    }

    public static void runInThread(Runnable run){
        getInstance().execute(run);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }

    }

    public void execute(Runnable runnable){
        EXECUTOR_SERVICE.execute(runnable);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * COMMON_EXECUTORS is built once, when this holder is first loaded from getInstance, and its
     * private access leaves getInstance as the way to reach it.
     */
    public static class InnerCommonExecutors {
        private InnerCommonExecutors(){

        }

        private static final CommonSingleThreadExecutors COMMON_EXECUTORS = new CommonSingleThreadExecutors();
    }
}
