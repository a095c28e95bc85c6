package com.lorvaria.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.BoostDao;
import unnamed.BoostDaoImpl;
import unnamed.CleanDao;
import unnamed.CleanDaoImpl;
import unnamed.ImageFileDao;
import unnamed.ImageFileDaoImpl;
import unnamed.PictureRecoveryDao;
import unnamed.PictureRecoveryStore;

/** What Room's annotation processor makes for XmRoomDatabase (Room.databaseBuilder loads it by name). */
@SuppressWarnings("unchecked")
public final class XmRoomDatabase_Impl extends XmRoomDatabase {
  private volatile BoostDao _boostDao;

  private volatile CleanDao _cleanDao;

  private volatile ImageFileDao _imageFileDao;

  private volatile PictureRecoveryStore _pictureRecoveryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 must equal the version in @Database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boost_table` (`date` TEXT NOT NULL, `percentage` REAL NOT NULL, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clean_table` (`date` TEXT NOT NULL, `size` REAL NOT NULL, PRIMARY KEY(`date`))");
        // fileId is the only AUTOINCREMENT key, and the nullable Java fields are the only nullable
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image_file` (`filePath` TEXT, `imageType` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `uri` TEXT, `date` TEXT, `dateModified` INTEGER NOT NULL, `fileId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filterKey` TEXT, `sourceHashCode` TEXT, `avgPixel` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `picture_recovery` (`fileName` TEXT, `filePath` TEXT, `fileType` TEXT, `fileSize` INTEGER NOT NULL, `fileSizeStr` TEXT, `dateModified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isRecovered` INTEGER NOT NULL, `pictureId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must equal the first hash passed to RoomOpenHelper below. Room
        // compares them on open and stops on a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3b1c2a0d4e5b6a7c8d9e0f1a2b3c4d5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `boost_table`");
        _db.execSQL("DROP TABLE IF EXISTS `clean_table`");
        _db.execSQL("DROP TABLE IF EXISTS `image_file`");
        _db.execSQL("DROP TABLE IF EXISTS `picture_recovery`");
        // Tells each registered callback about the drop after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Must be set before the invalidation tracker starts, since the tracker works on this
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks boost_table, then clean_table only if the first passed. The first mismatch found
        // is what gets returned.
        RoomOpenHelper.ValidationResult result = validate(_db, "boost_table", "percentage");
        return result.isValid ? validate(_db, "clean_table", "size") : result;
      }

      private RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase _db, String table, String valueColumn) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(2);
        // date is NOT NULL and primary key position 1. The value column is NOT NULL and not part
        // of the key.
        _columns.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put(valueColumn, new TableInfo.Column(valueColumn, "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, table);
        // TableInfo equality compares columns, foreign keys and indices, so any drift in these two
        // tables fails the open.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, table + "(com.lorvaria.base.database).\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f3b1c2a0d4e5b6a7c8d9e0f1a2b3c4d5", "6e2c1e0f5b8a4d3c2b1a09f8e7d6c5b4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so only the four tables below are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "boost_table", "clean_table", "image_file", "picture_recovery");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction: all four tables are emptied or none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `boost_table`");
      _db.execSQL("DELETE FROM `clean_table`");
      _db.execSQL("DELETE FROM `image_file`");
      _db.execSQL("DELETE FROM `picture_recovery`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends. SQLite refuses VACUUM inside
      // one, so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BoostDao boostDao() {
    // Lazy DAOs: the volatile fast path skips the lock once a DAO exists, and the locked recheck
    // builds each one only once.
    if (_boostDao != null) {
      return _boostDao;
    }
    synchronized (this) {
      if (_boostDao == null) {
        _boostDao = new BoostDaoImpl(this);
      }
      return _boostDao;
    }
  }

  @Override
  public CleanDao cleanDao() {
    if (_cleanDao != null) {
      return _cleanDao;
    }
    synchronized (this) {
      if (_cleanDao == null) {
        _cleanDao = new CleanDaoImpl(this);
      }
      return _cleanDao;
    }
  }

  @Override
  public ImageFileDao imageFileDao() {
    if (_imageFileDao != null) {
      return _imageFileDao;
    }
    synchronized (this) {
      if (_imageFileDao == null) {
        _imageFileDao = new ImageFileDaoImpl(this);
      }
      return _imageFileDao;
    }
  }

  @Override
  public PictureRecoveryStore pictureRecoveryDao() {
    if (_pictureRecoveryDao != null) {
      return _pictureRecoveryDao;
    }
    synchronized (this) {
      if (_pictureRecoveryDao == null) {
        _pictureRecoveryDao = new PictureRecoveryDao(this);
      }
      return _pictureRecoveryDao;
    }
  }
}
