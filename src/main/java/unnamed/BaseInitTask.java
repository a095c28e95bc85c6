package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * 基础初始化任务抽象类
 */

public abstract class BaseInitTask implements InitTask {

    public CountDownLatch initLatch;

    public BaseInitTask() {
        this.getClass().getSimpleName();
        context = null;
        TaskManager2.ensureInitialized();
        this.initLatch = new CountDownLatch(this.getDependencies() == null ? 0 : getDependencies().size());
        this.context = TaskManager2.getContext();
    }

    public boolean isMainProcessOnly() {
        return false;
    }

    @Override
    public ExecutorService getExecutor() {
        return ThreadPoolHolder.getExecutor();
    }
    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public void onVisibilityChanged(boolean isForeground) {
        // 空实现，子类可以选择覆写
    }

    @Override
    public void onBackgroundChanged(boolean isBackground) {
        // 空实现，子类可以选择覆写
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    public void onFlagChanged(boolean flagEnabled) {

    }

    @Override
    public boolean isDelayed() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public Runnable getRunnable() {
        return null;
    }

    public void onEvent(TaskEvent event) {
        // default empty implementation
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public Context context;

    public volatile boolean ready;

    public void markDone(){
        this.initLatch.countDown();
        LogUtils2.d(this.getClass().getSimpleName() + " 已经countDown-task");
    }

    public void awaitInit(){
        try {
            initLatch.await();
            LogUtils2.d(this.getClass().getSimpleName() + "正在等待task");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    public List<Class<? extends BaseInitTask>> getDependencies() {
        return null;
    }

    @Override
    public boolean isCritical() {
        return false;
    }

    @Override
    public boolean isAsync() {
        return false;
    }



}
