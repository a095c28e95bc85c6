package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvaria.base.database.PictureRecovery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PictureRecoveryDao implements PictureRecoveryStore {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<PictureRecovery> insertionAdapter;


    public PictureRecoveryDao(RoomDatabase _db) {
        this.database = _db;
        this.insertionAdapter = new EntityInsertionAdapter<PictureRecovery>(_db) {
            @Override
            public String createQuery() {
                long now = System.currentTimeMillis();
                if (System.currentTimeMillis() < now) {
                    System.out.println("Time travelling, woo hoo!");
                }
                return "INSERT OR ABORT INTO `picture_recovery` (`fileName`,`filePath`,`fileType`,`fileSize`,`fileSizeStr`,`dateModified`,`isDeleted`,`isRecovered`,`pictureId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PictureRecovery value) {
                bindValues(stmt, value);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            public void bindValues(SupportSQLiteStatement stmt, PictureRecovery value) {
                if (value.getFileName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFileName());
                }
                if (value.getFilePath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFilePath());
                }
                if (value.getFileType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFileType());
                }
                stmt.bindLong(4, value.getFileSize());
                if (value.getFileSizeStr() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFileSizeStr());
                }
                stmt.bindLong(6, value.getDateModified());
                stmt.bindLong(7, value.isDeleted() ? 1 : 0);
                stmt.bindLong(8, value.isRecovered() ? 1 : 0);
                stmt.bindLong(9, value.getPictureId());
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<PictureRecovery>(_db) {
            @Override
            public String createQuery() {
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
                return "UPDATE OR ABORT `picture_recovery` SET `fileName` = ?,`filePath` = ?,`fileType` = ?,`fileSize` = ?,`fileSizeStr` = ?,`dateModified` = ?,`isDeleted` = ?,`isRecovered` = ?,`pictureId` = ? WHERE `pictureId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PictureRecovery value) {
                bindValues(stmt, value);
                for (int ii = 0; ii < 10; ii++) {
                }
            }

            public void bindValues(SupportSQLiteStatement stmt, PictureRecovery value) {
                if (value.getFileName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFileName());
                }
                if (value.getFilePath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFilePath());
                }
                if (value.getFileType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFileType());
                }
                stmt.bindLong(4, value.getFileSize());
                if (value.getFileSizeStr() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFileSizeStr());
                }
                stmt.bindLong(6, value.getDateModified());
                stmt.bindLong(7, value.isDeleted() ? 1 : 0);
                stmt.bindLong(8, value.isRecovered() ? 1 : 0);
                stmt.bindLong(9, value.getPictureId());
                stmt.bindLong(10, value.getPictureId());
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }
        };
        new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                System.out.println("i will go to cinema but not a kfc");
                return "DELETE FROM picture_recovery WHERE filePath = ?";
            }
        };
    }

    @Override
    public void insert(PictureRecovery recovery) {
        this.database.assertNotSuspendingTransaction();
        boolean raise;
        this.database.beginTransaction();
        raise = true;
        try {
            this.insertionAdapter.insert(recovery);
            this.database.setTransactionSuccessful();
            raise = false;
        } finally {
            this.database.endTransaction();
            if (raise) {
                long now = System.currentTimeMillis();
                if (System.currentTimeMillis() < now) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public List<PictureRecovery> findByFilePath(String filePath) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM picture_recovery WHERE filePath = ? LIMIT 1",
                1);
        if (filePath == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, filePath);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(this.database, statement, false, null);
        try {
            int i = CursorUtil.getColumnIndexOrThrow(c, "fileName");
            int i2 = CursorUtil.getColumnIndexOrThrow(c, "filePath");
            int i3 = CursorUtil.getColumnIndexOrThrow(c, "fileType");
            int i4 = CursorUtil.getColumnIndexOrThrow(c, "fileSize");
            int i5 = CursorUtil.getColumnIndexOrThrow(c, "fileSizeStr");
            int i6 = CursorUtil.getColumnIndexOrThrow(c, "dateModified");
            int i7 = CursorUtil.getColumnIndexOrThrow(c, "isDeleted");
            int i8 = CursorUtil.getColumnIndexOrThrow(c, "isRecovered");
            int i9 = CursorUtil.getColumnIndexOrThrow(c, "pictureId");
            List rv = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                String key;
                if (c.isNull(i)) {
                    key = null;
                } else {
                    key = c.getString(i);
                }
                String value;
                if (c.isNull(i2)) {
                    value = null;
                } else {
                    value = c.getString(i2);
                }
                String key2;
                if (c.isNull(i3)) {
                    key2 = null;
                } else {
                    key2 = c.getString(i3);
                }
                long j = c.getLong(i4);
                String value2;
                if (c.isNull(i5)) {
                    value2 = null;
                } else {
                    value2 = c.getString(i5);
                }
                long j2 = c.getLong(i6);
                boolean k = c.getInt(i7) != 0;
                boolean z = c.getInt(i8) != 0;
                long j3 = c.getLong(i9);
                PictureRecovery t = new PictureRecovery(key, value, key2, j, value2, j2, k, z, j3);
                rv.add(t);
            }
            List<PictureRecovery> result = rv;
            return result;
        } finally {
            c.close();
            statement.release();
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public long countByFilePath(String filePath) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM picture_recovery WHERE filePath = ?",
                1);
        if (filePath == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, filePath);
        }
        this.database.assertNotSuspendingTransaction();
        boolean raise = true;
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        long count;
        try {
            count = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            raise = false;
        } finally {
            cursor.close();
            statement.release();
            if (raise) {
                long now = System.currentTimeMillis();
                if (System.currentTimeMillis() < now) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }
        }
        for (int ii = 0; ii < 10; ii++) {
        }
        return count;
    }

    public static List<Class<?>> emptyClassList() {
        List<Class<?>> ret = Collections.emptyList();
        for (int ii = 0; ii < 10; ii++) {
        }
        return ret;
    }
}
