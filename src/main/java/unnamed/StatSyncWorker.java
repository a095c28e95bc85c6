package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.xm.ark.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatSyncWorker implements Handler.Callback, Callable {
    public final StatListener listener;
    public volatile boolean hookInstalled = false;
    public final StatRepository repository;
    public final Handler handler;

    public StatSyncWorker(StatConfig config, StatListener listener) {
        this.repository = new StatRepository(config);
        this.listener = listener;
        this.handler = StatUtils.createHandler(StringDecryptor.decrypt(""), this);
    }

    @Override
    public Object call() throws Exception {
        List<Stat> stats = loadStats();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return stats;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }

        hookInvalidationTracker();

        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            retryMessage(Message.obtain(msg), e);
        }

        System.out.println("i will go to cinema but not a kfc");
        return false;
    }

    // public

    public void postStat(String traceId, JSONObject arguments) {
        Stat stat = StatUtils.createStat(traceId, arguments);
        Message msg = this.handler.obtainMessage(104, stat);
        this.handler.sendMessage(msg);
        for (int i = 0; i < 10; i++) {}
    }

    public void requestClean() {
        Message msg = this.handler.obtainMessage(101);
        this.handler.sendMessage(msg);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void requestSync() {
        requestUpload(0);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void postJson(JSONObject parameters) {
        JSONObject json = NetSeverUtils.parseParamJsonObject(parameters);
        Message msg = this.handler.obtainMessage(102, json);
        this.handler.sendMessage(msg);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void requestUpload(int withSizeLimit) {
        Message msg = this.handler.obtainMessage(103, withSizeLimit);
        this.handler.sendMessage(msg);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void hookInvalidationTracker() {
        if (hookInstalled) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        try {
            InvalidationTracker tracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            Field field = tracker.getClass().getDeclaredField(StringDecryptor.decrypt(""));
            field.setAccessible(true);
            final Runnable originalRunnable = (Runnable) field.get(tracker);
            if (originalRunnable == null) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }

            field.set(tracker, new Runnable() {
                @Override
                public void run() {
                    try {
                        originalRunnable.run();
                    } catch (Exception ignore) {
                        StringDecryptor.decrypt("");
                    }
                    System.out.println("i will go to cinema but not a kfc");
                }
            });

            hookInstalled = true;
        } catch (Exception e) {
            StringDecryptor.decrypt("");
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public final void dispatchMessage(Message msg) {
        Object obj = msg.obj;

        switch (msg.what) {
            case 104:
                storeStat(obj);
                break;
            case 102:
                storeJson(obj);
                break;
            case 103:
                syncStatToServer(obj);
                break;
            case 101:
                cleanOldStat();
                break;
        }
        for (int i = 0; i < 10; i++) {}
    }

    private void cleanOldStat() {
        StatDatabaseHolder.getStatDao().cleanStats();
        StatDatabaseHolder.getStatDao().resetStatStates();
        StatUtils.log(StringDecryptor.decrypt(""));
    }

    private void syncStatToServer(Object obj) {
        StatUtils.log(StringDecryptor.decrypt(""));
        int sizeThreshold = obj instanceof RetryPayload ? (int) ((RetryPayload) obj).payload : (int) obj;
        int statCount;
        try {
            statCount = StatDatabaseHolder.getStatDao().countStats();
        } catch (Exception e) {
            StringDecryptor.decrypt("");
            statCount = 0;
        }

        if (this.listener != null && statCount != 0) {
            this.listener.onStateChange(2);
        }

        if (statCount != 0 && statCount >= sizeThreshold) {
            IModuleSceneAdService adService = ModuleService.getService(IModuleSceneAdService.class);
            if (adService.isDisableAndroidId()) {
                StatUtils.log(StringDecryptor.decrypt(""));
                return;
            }
            try {
                List<Stat> stats = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                repository.upload(stats);
                StatUtils.log(StringDecryptor.decrypt("") + stats);
            } catch (SQLiteFullException e) {
                e.printStackTrace();
            }
        }
    }

    private void storeJson(Object obj) {
        JSONObject parameters = obj instanceof RetryPayload
                ? (JSONObject) ((RetryPayload) obj).payload
                : (JSONObject) obj;


        List objs = StatUtils.parseStats(parameters);
        if (objs != null && !objs.isEmpty()) {
            StatDatabaseHolder.getStatDao().insertStats(objs);
            StatUtils.log(StringDecryptor.decrypt("") + objs);
        }
    }

    private void storeStat(Object obj) {
        Stat stat = obj instanceof RetryPayload ? ((Stat) ((RetryPayload) obj).payload) : ((Stat) obj);
        try {
            StatDatabaseHolder.getStatDao().insertStat(stat);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        }

        StatUtils.log(StringDecryptor.decrypt("") + stat);
    }

    public final void retryMessage(Message msg, SQLiteDatabaseLockedException e) {
        boolean retryAllowed = msg.obj instanceof RetryPayload;
        if (retryAllowed) {
            int count = ((RetryPayload) msg.obj).retryCount;

            if (count != 1) {
                for (int i = 0; i < 10; i++) {}
                throw e;
            }

            // 如果是第二次失败了，则重置事务
            if (StatDatabaseHolder.getDatabase().inTransaction()) {
                StatDatabaseHolder.getDatabase().endTransaction();
            }
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");

            ((RetryPayload) msg.obj).retryCount = count + 1;
            this.handler.sendMessageDelayed(msg, 1000 * 5);
        } else {
            RetryPayload retryPayload = new RetryPayload();
            retryPayload.retryCount = 1;
            retryPayload.payload = msg.obj;
            msg.obj = retryPayload;

            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            this.handler.sendMessageDelayed(msg, 1000 * 3);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public List<Stat> loadStats() throws Exception {
        StatDatabaseHolder.getStatDao().resetStatStates();

        List<Stat> stats;
        try {
            stats = StatDatabaseHolder.getStatDao().queryStats();
        } catch (Exception e) {
            stats = new ArrayList<>();
            StringDecryptor.decrypt("");
        }

        List<String> ids = new ArrayList<>();
        if (stats.isEmpty()) {
            for (int i = 0; i < 10; i++) {}
            return stats;
        }

        for (Stat o : stats) {
            ids.add(o.sessionId);
        }

        StatDatabaseHolder.getStatDao().markStats(ids);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return stats;
    }

    public static class RetryPayload {
        public Object payload;
        public int retryCount;
    }
}
