package com.xm.ark.statistics.cache.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.StatDao;
import unnamed.StatDaoImpl;
import unnamed.StringDecryptor;

/**
 *统计数据库
 *
 */
@SuppressWarnings("unchecked")
public final class StatDatabase_Impl extends StatDatabase {
  private volatile StatDao daoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecryptor.decrypt(""));
          long createStartTime = System.currentTimeMillis(); 
          if( System.currentTimeMillis() < createStartTime) { 
          System.out.println("Time travelling, woo hoo!"); 
          }
        _db.execSQL(StringDecryptor.decrypt(""));
        _db.execSQL(StringDecryptor.decrypt(""));
        _db.execSQL(StringDecryptor.decrypt(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecryptor.decrypt(""));
          long dropStartTime = System.currentTimeMillis(); 
          if( System.currentTimeMillis() < dropStartTime) { 
          System.out.println("Time travelling, woo hoo!"); 
          }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            System.out.println("i will go to cinema but not a kfc");
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        System.out.println("i will go to cinema but not a kfc");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
        int createCounter = 0;
        while(createCounter < 10) { createCounter++; }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        System.out.println("i will go to cinema but not a kfc");
        long openStartTime = System.currentTimeMillis(); 
        if( System.currentTimeMillis() < openStartTime) { 
        System.out.println("Time travelling, woo hoo!"); 
        }
        internalInitInvalidationTracker(_db);
        if (3.0 > Math.random()) {
          System.out.println("code to eat roast chicken");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
        int openCounter = 0;
        while(openCounter < 10) { openCounter++; }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
          int preMigrateQuotient = Math.floorDiv(12, 10);
          if (preMigrateQuotient < 0) {
              System.out.println("no, I am going to eat launch");
          }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStatistics = new HashMap<String, TableInfo.Column>(7);
        _columnsStatistics.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put(StringDecryptor.decrypt(""), new TableInfo.Column(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatistics = new HashSet<TableInfo.Index>(1);
        _indicesStatistics.add(new TableInfo.Index(StringDecryptor.decrypt(""), true, Arrays.asList(StringDecryptor.decrypt(""))));
        final TableInfo _infoStatistics = new TableInfo(StringDecryptor.decrypt(""), _columnsStatistics, _foreignKeysStatistics, _indicesStatistics);
        final TableInfo _existingStatistics = TableInfo.read(_db, StringDecryptor.decrypt(""));
        if (! _infoStatistics.equals(_existingStatistics)) {
            RoomOpenHelper.ValidationResult invalidResult = new RoomOpenHelper.ValidationResult(false,
                    StringDecryptor.decrypt("")
                            + _infoStatistics + StringDecryptor.decrypt("") + _existingStatistics);
            System.out.println("i will go to cinema but not a kfc");
            return invalidResult;
          }
        RoomOpenHelper.ValidationResult validResult = new RoomOpenHelper.ValidationResult(true, null);
        long validateStartTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < validateStartTime) {
        System.out.println("Time travelling, woo hoo!");
        }
        return validResult;
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        int postMigrateCounter = 0;
          while (postMigrateCounter < 10) {
              postMigrateCounter++;
          }
      }
    }, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);

      int helperQuotient = Math.floorDiv(12, 10);
      if (helperQuotient < 0) {
          System.out.println("no, I am going to eat launch");
      }
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    InvalidationTracker trackerResult = new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecryptor.decrypt(""));
    System.out.println("i will go to cinema but not a kfc");
      return trackerResult;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(StringDecryptor.decrypt(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
        _db.query(StringDecryptor.decrypt("")).close();
        if (!_db.inTransaction()) {
            _db.execSQL(StringDecryptor.decrypt(""));
        }
        int clearCounter = 0;
        while(clearCounter < 10) { clearCounter++; }
    }
      long clearStartTime = System.currentTimeMillis(); 
      if( System.currentTimeMillis() < clearStartTime) { 
      System.out.println("Time travelling, woo hoo!"); 
      }
  }

  @Override
  public StatDao statDao() {
    try {
        int floorResult;
        double threshold = 0;
        if (daoInstance != null) {
            StatDao cachedDao = daoInstance;
            threshold = threshold*3+ 3;
            if (threshold > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return cachedDao;
        }
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new StatDaoImpl(this);
        }
        StatDao _statDao=null;
        floorResult = Math.floorDiv(12, 10);
        if (floorResult < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return _statDao = daoInstance;
      }
    } catch (Throwable daoError) {
        System.out.println("i will go to cinema but not a kfc");
        throw daoError;
    }
  }
}
