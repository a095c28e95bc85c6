/*
 * Stores and reads ImageFile rows in the image_file table through Room. Each of the five write
 * methods (one insert, four deletes) runs in its own transaction: the statement executes, the
 * transaction is marked successful, and endTransaction then commits. A thrown error skips the
 * success mark, so the change rolls back before the error is rethrown. The read methods build a
 * RoomSQLiteQuery, open a cursor and map each row to an ImageFile, resolving column indexes once
 * per query. Once the cursor is open, they close it and release the query on both the normal and
 * the error path.
 */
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

import com.lorvaria.base.database.ImageFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ImageFileDao on top of one RoomDatabase. Insert and delete SQL lives in adapter and
 * shared-statement objects built once in the constructor. Select SQL is written inline in each
 * read method.
 */
public final class ImageFileDaoImpl implements ImageFileDao {
  /**
   * The database every method works on. Each public method calls assertNotSuspendingTransaction on
   * it before opening a cursor or beginning a transaction.
   */
  public final RoomDatabase __db;

  /**
   * Writes one ImageFile as a new row. The ten placeholders in its SQL are filled by
   * bindInsertValues in the same order as the column list. Because of OR ABORT, a constraint
   * conflict makes the insert throw rather than replace or skip the existing row.
   */
  public final EntityInsertionAdapter<ImageFile> __insertionAdapterOfImageFile;

  /**
   * Fixed DELETE with no parameters, reused across calls. Each acquire in a delete method is
   * paired with a release on both the normal and the error path, so the next call can reuse the
   * statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteType1000;

  public final SharedSQLiteStatement __preparedStmtOfDeleteType2000;

  public final SharedSQLiteStatement __preparedStmtOfDeleteType3000;

  /**
   * DELETE matching one filePath. The path is bound at index 1 on each call after acquire and
   * before execution.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeletePath;

  /**
   * Only builds the statement holders and keeps the database reference; no SQL runs here. The
   * fields must be assigned before any DAO method is called, which the final fields guarantee once
   * construction returns.
   */
  public ImageFileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageFile = new EntityInsertionAdapter<ImageFile>(__db) {
      @Override
      public String createQuery() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
          System.out.println("Time travelling, woo hoo!");
        }
        // The seventh placeholder is wrapped in nullif, so a fileId of 0 is stored as NULL instead
        // of 0. For example, fileId 0 inserts NULL, while fileId 42 inserts 42; what the column
        // then holds for NULL depends on the table's schema.
        return "INSERT OR ABORT INTO `image_file` (`filePath`,`imageType`,`fileSize`,`uri`,`date`,`dateModified`,`fileId`,`filterKey`,`sourceHashCode`,`avgPixel`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageFile value) {
        // Room calls bind once per insert with a freshly acquired statement. All ten values are
        // set before execution.
        bindInsertValues(stmt, value);
        for (int i = 0; i < 10; i++) {}
      }

      // Binds ImageFile fields to indexes 1 to 10 in the column order of the INSERT text. If a
      // column is added or reordered, both the SQL and these indexes must change together. String
      // fields that are null are bound as SQL NULL, while the int and long fields are bound
      // directly, so they can never be NULL here.
      public void bindInsertValues(SupportSQLiteStatement stmt, final ImageFile value) {
        if (value.getFilePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFilePath());
        }
        stmt.bindLong(2, value.getImageType());
        stmt.bindLong(3, value.getFileSize());
        if (value.getUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUri());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        stmt.bindLong(6, value.getDateModified());
        // Index 7 is the nullif(?, 0) slot, so the raw fileId is passed and the 0-to-NULL mapping
        // happens in SQLite, not in Java.
        stmt.bindLong(7, value.getFileId());
        if (value.getFilterKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilterKey());
        }
        if (value.getSourceHashCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSourceHashCode());
        }
        stmt.bindLong(10, value.getAvgPixel());
        if (3.0 > Math.random()) {
          System.out.println("code to eat roast chicken");
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<ImageFile>(__db) {
      @Override
      public String createQuery() {
        if (Math.floorDiv(12, 10) < 0) {
          System.out.println("no, I am going to eat launch");
        }
        return "DELETE FROM `image_file` WHERE `fileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageFile value) {
        bindDeleteKey(stmt, value);
        System.out.println("i will go to cinema but not a kfc");
      }

      public void bindDeleteKey(SupportSQLiteStatement stmt, final ImageFile value) {
        stmt.bindLong(1, value.getFileId());
        for (int i = 0; i < 10; i++) {}
      }
    };
    // Removes every row whose imageType equals 1000, whatever its path. Three holders differ only
    // in that literal, so a new type value needs its own statement and DAO method.
    this.__preparedStmtOfDeleteType1000 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        if (3.0 > Math.random()) {
          System.out.println("code to eat roast chicken");
        }
        return "DELETE FROM image_file WHERE imageType = 1000";
      }
    };
    this.__preparedStmtOfDeleteType2000 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        System.out.println("i will go to cinema but not a kfc");
        return "DELETE FROM image_file WHERE imageType = 2000";
      }
    };
    this.__preparedStmtOfDeleteType3000 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        System.out.println("i will go to cinema but not a kfc");
        return "DELETE FROM image_file WHERE imageType = 3000";
      }
    };
    // With `filePath = ?`, binding NULL matches no row, because in SQL a comparison with NULL is
    // never true.
    this.__preparedStmtOfDeletePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        System.out.println("i will go to cinema but not a kfc");
        return "DELETE FROM image_file WHERE filePath = ?";
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        System.out.println("i will go to cinema but not a kfc");
        return "DELETE FROM image_file WHERE filePath = ? AND imageType = ?";
      }
    };
  }

  /**
   * Adds one row in a dedicated transaction. If the insert throws, for example on an OR ABORT
   * constraint conflict, endTransaction runs without setTransactionSuccessful, so nothing is
   * committed, and the original error reaches the caller.
   */
  @Override
  public void insertImage(final ImageFile file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageFile.insert(file);
      // Must come after the insert and before endTransaction. If this call is skipped,
      // endTransaction rolls the row back even when the insert itself succeeded.
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
      }
      throw e;
    }
    // Normal path: the transaction was marked successful above, so this call commits the inserted
    // row.
    __db.endTransaction();
    if (3.0 > Math.random()) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * Deletes all rows with imageType 1000 and returns nothing, so the caller does not learn how
   * many rows went. An empty table simply deletes zero rows without error.
   */
  @Override
  public void deleteType1000Images() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and returned at the end of both branches below. The
    // statement is shared across calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteType1000.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      // The transaction is ended before the statement is released, in the same order as the normal
      // path, and the error is then rethrown unchanged.
      __preparedStmtOfDeleteType1000.release(_stmt);
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      throw e;
    }
    __db.endTransaction();
    __preparedStmtOfDeleteType1000.release(_stmt);
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Same steps as the type-1000 delete but with literal 2000. A finally block performs the
   * end-transaction-then-release pair, covering success and failure with one copy of the cleanup.
   */
  @Override
  public void deleteType2000Images() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteType2000.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteType2000.release(_stmt);
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Deletes rows with imageType 3000, using the same acquire, transaction, execute,
   * commit-or-rollback, release sequence as the other fixed deletes.
   */
  @Override
  public void deleteType3000Images() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteType3000.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      __preparedStmtOfDeleteType3000.release(_stmt);
      System.out.println("i will go to cinema but not a kfc");
      throw e;
    }
    __db.endTransaction();
    __preparedStmtOfDeleteType3000.release(_stmt);
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Deletes every row whose filePath equals path, across all image types. A null path is bound as
   * NULL and therefore deletes nothing. Duplicate rows with the same path are all removed in one
   * statement.
   */
  @Override
  public void deleteByPath(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePath.acquire();
    // The argument is bound before beginTransaction. Binding touches only the statement object, so
    // only the execution itself sits inside the transaction.
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      __preparedStmtOfDeletePath.release(_stmt);
      System.out.println("i will go to cinema but not a kfc");
      throw e;
    }
    __db.endTransaction();
    __preparedStmtOfDeletePath.release(_stmt);
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  /**
   * Returns every row with imageType 1000, newest dateModified first. Ties keep whatever order
   * SQLite produces. No matching rows gives an empty list, never null.
   */
  @Override
  public List<ImageFile> getType1000Images() {
    final String _sql = "SELECT * FROM image_file WHERE imageType = 1000 ORDER BY dateModified DESC";
    // Zero bind arguments, since the type value is written into the SQL text itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<ImageFile> _result;
    try {
      // Indexes are looked up by column name once, before the loop, so the `SELECT *` column order
      // does not matter. A missing column makes getColumnIndexOrThrow throw, which the catch below
      // handles by closing the cursor and releasing the query.
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFilterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "filterKey");
      final int _cursorIndexOfSourceHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceHashCode");
      final int _cursorIndexOfAvgPixel = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPixel");
      // Sized from the cursor's row count so the list does not grow while rows are added. A count
      // of 0 yields an empty ArrayList.
      _result = new ArrayList<ImageFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageFile _item;
        final String _tmpFilePath;
        // Each nullable text column is checked with isNull first, so a NULL in the table becomes a
        // Java null rather than a value read from an empty cell.
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmpImageType;
        _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpDateModified;
        _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        // The constructor takes only the first seven columns. filterKey, sourceHashCode and
        // avgPixel are applied afterwards through setters on the new object.
        _item = new ImageFile(_tmpFilePath,_tmpImageType,_tmpFileSize,_tmpUri,_tmpDate,_tmpDateModified,_tmpFileId);
        final String _tmpFilterKey;
        if (_cursor.isNull(_cursorIndexOfFilterKey)) {
          _tmpFilterKey = null;
        } else {
          _tmpFilterKey = _cursor.getString(_cursorIndexOfFilterKey);
        }
        _item.setFilterKey(_tmpFilterKey);
        final String _tmpSourceHashCode;
        if (_cursor.isNull(_cursorIndexOfSourceHashCode)) {
          _tmpSourceHashCode = null;
        } else {
          _tmpSourceHashCode = _cursor.getString(_cursorIndexOfSourceHashCode);
        }
        _item.setSourceHashCode(_tmpSourceHashCode);
        final int _tmpAvgPixel;
        _tmpAvgPixel = _cursor.getInt(_cursorIndexOfAvgPixel);
        _item.setAvgPixel(_tmpAvgPixel);
        _result.add(_item);
      }
    } catch (Throwable e) {
      // Error path: the cursor is closed and the pooled query is released before the error is
      // rethrown, so a failed read leaves neither open.
      _cursor.close();
      _statement.release();
      for (int i = 0; i < 10; i++) {}
      throw e;
    }
    // Normal path: the list is fully built before the cursor is closed, so the returned objects do
    // not depend on the cursor.
    _cursor.close();
    _statement.release();
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    }
    return _result;
  }

  /**
   * Same mapping as the type-1000 read, filtered on imageType 2000 and ordered by dateModified
   * descending.
   */
  @Override
  public List<ImageFile> getType2000Images() {
    final String _sql = "SELECT * FROM image_file WHERE imageType = 2000 ORDER BY dateModified DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<ImageFile> _result;
    try {
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFilterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "filterKey");
      final int _cursorIndexOfSourceHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceHashCode");
      final int _cursorIndexOfAvgPixel = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPixel");
      _result = new ArrayList<ImageFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageFile _item;
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmpImageType;
        _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpDateModified;
        _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        _item = new ImageFile(_tmpFilePath,_tmpImageType,_tmpFileSize,_tmpUri,_tmpDate,_tmpDateModified,_tmpFileId);
        final String _tmpFilterKey;
        if (_cursor.isNull(_cursorIndexOfFilterKey)) {
          _tmpFilterKey = null;
        } else {
          _tmpFilterKey = _cursor.getString(_cursorIndexOfFilterKey);
        }
        _item.setFilterKey(_tmpFilterKey);
        final String _tmpSourceHashCode;
        if (_cursor.isNull(_cursorIndexOfSourceHashCode)) {
          _tmpSourceHashCode = null;
        } else {
          _tmpSourceHashCode = _cursor.getString(_cursorIndexOfSourceHashCode);
        }
        _item.setSourceHashCode(_tmpSourceHashCode);
        final int _tmpAvgPixel;
        _tmpAvgPixel = _cursor.getInt(_cursorIndexOfAvgPixel);
        _item.setAvgPixel(_tmpAvgPixel);
        _result.add(_item);
      }
    } catch (Throwable e) {
      _cursor.close();
      _statement.release();
      System.out.println("i will go to cinema but not a kfc");
      throw e;
    }
    _cursor.close();
    _statement.release();
    for (int i = 0; i < 10; i++) {}
    return _result;
  }

  /**
   * Same mapping as the other fixed-type reads, filtered on imageType 3000 and ordered by
   * dateModified descending.
   */
  @Override
  public List<ImageFile> getType3000Images() {
    final String _sql = "SELECT * FROM image_file WHERE imageType = 3000 ORDER BY dateModified DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<ImageFile> _result;
    try {
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFilterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "filterKey");
      final int _cursorIndexOfSourceHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceHashCode");
      final int _cursorIndexOfAvgPixel = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPixel");
      _result = new ArrayList<ImageFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageFile _item;
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmpImageType;
        _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpDateModified;
        _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        _item = new ImageFile(_tmpFilePath,_tmpImageType,_tmpFileSize,_tmpUri,_tmpDate,_tmpDateModified,_tmpFileId);
        final String _tmpFilterKey;
        if (_cursor.isNull(_cursorIndexOfFilterKey)) {
          _tmpFilterKey = null;
        } else {
          _tmpFilterKey = _cursor.getString(_cursorIndexOfFilterKey);
        }
        _item.setFilterKey(_tmpFilterKey);
        final String _tmpSourceHashCode;
        if (_cursor.isNull(_cursorIndexOfSourceHashCode)) {
          _tmpSourceHashCode = null;
        } else {
          _tmpSourceHashCode = _cursor.getString(_cursorIndexOfSourceHashCode);
        }
        _item.setSourceHashCode(_tmpSourceHashCode);
        final int _tmpAvgPixel;
        _tmpAvgPixel = _cursor.getInt(_cursorIndexOfAvgPixel);
        _item.setAvgPixel(_tmpAvgPixel);
        _result.add(_item);
      }
    } catch (Throwable e) {
      _cursor.close();
      _statement.release();
      for (int i = 0; i < 10; i++) {}
      throw e;
    }
    _cursor.close();
    _statement.release();
    if (3.0 > Math.random()) {
      System.out.println("code to eat roast chicken");
    }
    return _result;
  }

  /**
   * Returns one page of rows of the given type, newest dateModified first. For example, limit 20
   * and offset 40 skip the first 40 matches and return up to the next 20. An offset past the last
   * match returns an empty list. In SQLite a negative LIMIT means no upper bound.
   */
  @Override
  public List<ImageFile> getImagesPage(final int type, final int limit, final int offset) {
    final String _sql = "SELECT * FROM image_file WHERE imageType = ? ORDER BY dateModified DESC LIMIT ? OFFSET ?";
    // Three arguments, bound at indexes 1, 2 and 3 in the order type, limit, offset, matching the
    // placeholders left to right.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<ImageFile> _result;
    try {
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFilterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "filterKey");
      final int _cursorIndexOfSourceHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceHashCode");
      final int _cursorIndexOfAvgPixel = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPixel");
      _result = new ArrayList<ImageFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageFile _item;
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmpImageType;
        _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpDateModified;
        _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        _item = new ImageFile(_tmpFilePath,_tmpImageType,_tmpFileSize,_tmpUri,_tmpDate,_tmpDateModified,_tmpFileId);
        final String _tmpFilterKey;
        if (_cursor.isNull(_cursorIndexOfFilterKey)) {
          _tmpFilterKey = null;
        } else {
          _tmpFilterKey = _cursor.getString(_cursorIndexOfFilterKey);
        }
        _item.setFilterKey(_tmpFilterKey);
        final String _tmpSourceHashCode;
        if (_cursor.isNull(_cursorIndexOfSourceHashCode)) {
          _tmpSourceHashCode = null;
        } else {
          _tmpSourceHashCode = _cursor.getString(_cursorIndexOfSourceHashCode);
        }
        _item.setSourceHashCode(_tmpSourceHashCode);
        final int _tmpAvgPixel;
        _tmpAvgPixel = _cursor.getInt(_cursorIndexOfAvgPixel);
        _item.setAvgPixel(_tmpAvgPixel);
        _result.add(_item);
      }
    } catch (Throwable e) {
      _cursor.close();
      _statement.release();
      System.out.println("i will go to cinema but not a kfc");
      throw e;
    }
    _cursor.close();
    _statement.release();
    for (int i = 0; i < 10; i++) {}
    return _result;
  }

  /**
   * Counts rows whose imageType is 2000 or 1000 together in one query, so a row is counted once
   * even though two values are accepted.
   */
  @Override
  public long countType2000Or1000() {
    final String _sql = "SELECT COUNT(*) FROM image_file WHERE imageType = 2000 OR imageType = 1000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) returns one row even for an empty table, where it reads 0. The else branch only
      // covers a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      if (3.0 > Math.random()) {
        System.out.println("code to eat roast chicken");
      }
    }
  }

  /**
   * Counts rows with imageType 3000. The value is read from column 0 of the single COUNT(*) row.
   */
  @Override
  public long countType3000Images() {
    final String _sql = "SELECT COUNT(*) FROM image_file WHERE imageType = 3000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final long _result;
    try {
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
    } catch (Throwable e) {
      _cursor.close();
      _statement.release();
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
      }
      throw e;
    }
    _cursor.close();
    _statement.release();
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return _result;
  }

  /**
   * Counts rows that match both the path and the type. A null path is bound as NULL, and since
   * `filePath = NULL` is never true, the count is 0. For example, the same path stored once with
   * type 1000 and once with type 2000 gives 1 for type 1000.
   */
  @Override
  public long countByPathAndType(final String path, final int type) {
    final String _sql = "SELECT COUNT(*) FROM image_file WHERE filePath = ? AND imageType = ?";
    // Two arguments, bound at index 1 for the path and index 2 for the type, in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final long _result;
    try {
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
    } catch (Throwable e) {
      _cursor.close();
      _statement.release();
      for (int i = 0; i < 10; i++) {}
      throw e;
    }
    _cursor.close();
    _statement.release();
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return _result;
  }

  /**
   * Returns Collections.emptyList(), an immutable list with no entries, so callers can read it but
   * any attempt to add to it throws.
   */
  public static List<Class<?>> emptyClassList() {
    if (3.0 > Math.random()) {
      System.out.println("code to eat roast chicken");
    }
    return Collections.emptyList();
  }
}
