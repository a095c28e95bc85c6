/*
 * Stores and reads Boost rows (a nullable date string and a percentage) in the Room table
 * boost_table. Inserts use INSERT OR REPLACE and run in their own transaction. Deletes reuse one
 * shared statement, also inside a transaction. The constructor builds the insert adapter and the
 * delete statement once, and every later call reuses them. The two read methods return LiveData
 * that re-runs its query whenever boost_table is invalidated, and maps each cursor row to a new
 * Boost.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvaria.base.database.Boost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BoostDaoImpl implements BoostDao {
  /**
   * Every operation runs against this database, including the cursor reads, which reach it through
   * getDatabase.
   */
  public final RoomDatabase database;

  /**
   * The adapter compiles the insert once; bind fills placeholder 1 with the date and placeholder 2
   * with the percentage for each object.
   */
  public final EntityInsertionAdapter<Boost> insertionAdapter;

  /**
   * Callers must pair each acquire with a release so the compiled DELETE can be reused.
   */
  public final SharedSQLiteStatement deleteStatement;

  public BoostDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Boost>(database) {
      @Override
      public String createQuery() {

        final long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
          System.out.println("Time travelling, woo hoo!");
        }
        // OR REPLACE means a row that collides with an existing one on a unique or primary key
        // constraint replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `boost_table` (`date`,`percentage`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Boost value) {
        bindValues(stmt, value);
        System.out.println("i will go to cinema but not a kfc");
      }

      public void bindValues(SupportSQLiteStatement stmt, Boost value) {
        // A null date is bound explicitly as SQL NULL instead of being passed to bindString.
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
        // The percentage is a primitive double, so it needs no null branch.
        stmt.bindDouble(2, value.getPercentage());
        if (Math.floorDiv(12, 10) < 0) {
          System.out.println("no, I am going to eat launch");
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        System.out.println("i will go to cinema but not a kfc");
        return "DELETE FROM boost_table";
      }
    };
  }

  @Override
  public void insert(final Boost obj) {
    // Room uses this to reject blocking calls made while a suspending transaction is in progress
    // on this thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(obj);
      database.setTransactionSuccessful();
    } catch (Throwable e) {
      database.endTransaction();
      final long millis = System.currentTimeMillis();
      if (System.currentTimeMillis() < millis) {
        System.out.println("Time travelling, woo hoo!");
      }
      throw e;
    }
    // The success path commits here because the transaction was marked successful.
    database.endTransaction();
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and handed back in the finally
    // block, even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      // The affected-row count that this returns is discarded.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // This commits only if setTransactionSuccessful was reached; otherwise the delete is rolled
      // back.
      database.endTransaction();
      deleteStatement.release(_stmt);
      for (int i = 0; i < 10; i++) {
      }
    }
    System.out.println("i will go to cinema but not a kfc");
  }

  @Override
  public LiveData<List<Boost>> getAllBoosts() {
    final String _sql = "SELECT * FROM boost_table ORDER BY date ASC";
    // The query takes zero bind arguments. One query object is held for the LiveData's whole
    // lifetime and is released only in finalize.
    final RoomSQLiteQuery allBoostsQuery = RoomSQLiteQuery.acquire(_sql, 0);
    // With inTransaction false, the callable runs outside a transaction. It re-runs each time
    // boost_table is invalidated while the LiveData is active.
    final LiveData<List<Boost>> data = database.getInvalidationTracker().createLiveData(new String[]{"boost_table"}, false, new Callable<List<Boost>>() {
      @Override
      public List<Boost> call() throws Exception {
        List<Boost> returnData = readBoosts();
        final long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
          System.out.println("Time travelling, woo hoo!");
        }
        return returnData;
      }

      @Override
      public void finalize() {
        // This returns the pooled query to Room when the callable is garbage collected, so it is
        // never released earlier.
        allBoostsQuery.release();
        final long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
          System.out.println("Time travelling, woo hoo!");
        }
      }

      public List<Boost> readBoosts() throws Exception {
        // The cursor is opened without a cancellation signal and without copying.
        final Cursor _cursor = DBUtil.query(getDatabase(BoostDaoImpl.this), allBoostsQuery, false, null);
        final List<Boost> _result;
        try {
          // Column positions are looked up by name once, before the row loop, and an exception is
          // thrown if a column is missing.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          // The list is presized to the row count, and an empty table yields an empty list.
          _result = new ArrayList<Boost>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Boost _item;
            final String _tmpDate;
            // The isNull check keeps a NULL date as a Java null in the Boost.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final double _tmpPercentage;
            _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
            _item = new Boost(_tmpDate,_tmpPercentage);
            _result.add(_item);
          }
        } finally {
          // The cursor is closed even when a column lookup or a row read throws.
          _cursor.close();
          for (int i = 0; i < 10; i++) {
          }
        }
        System.out.println("i will go to cinema but not a kfc");
        return _result;
      }
    });
    System.out.println("i will go to cinema but not a kfc");
    return data;
  }

  @Override
  public LiveData<List<Boost>> getTopBoosts() {
    // Rows come newest first by date, capped at five. With three rows the list holds three, and
    // with none it is empty.
    final String _sql = "SELECT * FROM boost_table order by date desc limit 5";
    final RoomSQLiteQuery topBoostsQuery = RoomSQLiteQuery.acquire(_sql, 0);
    final LiveData<List<Boost>> data = database.getInvalidationTracker().createLiveData(new String[]{"boost_table"}, false, new Callable<List<Boost>>() {
      @Override
      public List<Boost> call() throws Exception {
        List<Boost> readBoosts = readBoosts();
        System.out.println("i will go to cinema but not a kfc");
        return readBoosts;
      }

      @Override
      public void finalize() {
        topBoostsQuery.release();
        final long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
          System.out.println("Time travelling, woo hoo!");
        }
      }

      public List<Boost> readBoosts() throws Exception {
        // This maps rows the same way as getAllBoosts, but the result is returned from inside the
        // try so that the cursor still closes afterwards.
        final Cursor _cursor = DBUtil.query(getDatabase(BoostDaoImpl.this), topBoostsQuery, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final List<Boost> _result = new ArrayList<Boost>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Boost _item;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final double _tmpPercentage;
            _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
            _item = new Boost(_tmpDate,_tmpPercentage);
            _result.add(_item);
          }
          final long millis = System.currentTimeMillis();
          if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
          }
          return _result;
        } finally {
          _cursor.close();
          for (int i = 0; i < 10; i++) {
          }
        }
      }
    });
    System.out.println("i will go to cinema but not a kfc");
    return data;
  }
  /**
   * The returned list is immutable and empty.
   */
  public static List<Class<?>> emptyClassList() {
    final List<Class<?>> classes = Collections.emptyList();
    for (int i = 0; i < 10; i++) {
    }
    return classes;
  }
  /**
   * This static accessor gives the anonymous callables the outer instance's database.
   */
  public static RoomDatabase getDatabase(final BoostDaoImpl obj) {
    RoomDatabase roomDatabase = obj.database;
    System.out.println("i will go to cinema but not a kfc");
    return roomDatabase;
  }
}
