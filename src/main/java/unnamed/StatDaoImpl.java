package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xm.ark.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * StatDao on the Stat table of StatDatabase, written the way Room 2.2 writes its DAOs.
 */
public class StatDaoImpl implements StatDao {
    /**
     * cleanStats drops events whose createTime is more than 7 days old.
     */
    private static final long MAX_AGE = TimeUnit.DAYS.toMillis(7);
    private final RoomDatabase db;

    public StatDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public void insertStat(Stat stat) {
        // Throws if called inside a suspending Room transaction.
        db.assertNotSuspendingTransaction();
        // OR REPLACE: a row that clashes on a unique key replaces the old one instead of failing
        // the insert.
        SupportSQLiteStatement st = db.compileStatement("INSERT OR REPLACE INTO `Stat` (`sessionId`,`traceId`,`params`,`state`,`createTime`,`retryCount`) VALUES (?,?,?,?,?,?)");
        db.beginTransaction();
        try {
            bindString(st, 1, stat.sessionId);
            bindString(st, 2, stat.traceId);
            bindString(st, 3, stat.params);
            st.bindLong(4, stat.state);
            st.bindLong(5, stat.createTime);
            st.bindLong(6, stat.retryCount);
            // The new row id is written back to the object. The int cast keeps only the low 32
            // bits of the id.
            stat.id = (int) st.executeInsert();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertStats(List<Stat> stats) {
        // One outer transaction, with each insertStat transaction nested inside it, so the batch
        // commits or rolls back as a whole.
        db.beginTransaction();
        try {
            for (Stat stat : stats) {
                insertStat(stat);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int countStats() {
        // state 0 means waiting and 1 means being uploaded.
        try (Cursor c = db.query("SELECT COUNT(*) FROM `Stat` WHERE `state` = 0", null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    @Override
    public List<Stat> queryStats() {
        List<Stat> stats = new ArrayList<>();
        // Oldest first by createTime. There is no limit, so every waiting row loads at once.
        try (Cursor c = db.query("SELECT `id`,`sessionId`,`traceId`,`params`,`state`,`createTime`,`retryCount` FROM `Stat` WHERE `state` = 0 ORDER BY `createTime`", null)) {
            while (c.moveToNext()) {
                Stat stat = new Stat();
                stat.id = c.getInt(0);
                stat.sessionId = c.getString(1);
                stat.traceId = c.getString(2);
                stat.params = c.getString(3);
                stat.state = c.getInt(4);
                stat.createTime = c.getLong(5);
                stat.retryCount = c.getInt(6);
                stats.add(stat);
            }
        }
        return stats;
    }

    @Override
    public void markStats(List<String> sessionIds) {
        // One statement and one transaction per id, so an empty list does nothing. Every row with
        // that sessionId is marked.
        for (String id : sessionIds) {
            execute("UPDATE `Stat` SET `state` = 1 WHERE `sessionId` = ?", id);
        }
    }

    @Override
    public void resetStatStates() {
        // Puts rows stuck in the uploading state back to waiting, for example after an upload
        // fails.
        execute("UPDATE `Stat` SET `state` = 0 WHERE `state` = 1");
    }

    @Override
    public void cleanStats() {
        // The cutoff is the current time minus 604,800,000 ms, so rows older than 7 days go.
        execute("DELETE FROM `Stat` WHERE `createTime` < ?", System.currentTimeMillis() - MAX_AGE);
    }

    private void execute(String sql, Object... args) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement st = db.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            // Only Long and String arguments are handled; any other type fails the String cast.
            if (args[i] instanceof Long) {
                st.bindLong(i + 1, (Long) args[i]);
            } else {
                bindString(st, i + 1, (String) args[i]);
            }
        }
        db.beginTransaction();
        try {
            st.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * bindString does not accept null, so null is bound as SQL NULL instead.
     */
    private static void bindString(SupportSQLiteStatement st, int index, String value) {
        if (value == null) {
            st.bindNull(index);
        } else {
            st.bindString(index, value);
        }
    }
}
