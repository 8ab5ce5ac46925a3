/*
 * Builds the SQLite open helper for the watch-history database and hands out its single DAO.
 * RoomOpenHelper calls the delegate. createAllTables runs on a new file, and onValidateSchema
 * checks after open or migration that `table_name` has the expected columns. onOpen attaches the
 * database and starts the invalidation tracker. The tracker watches `table_name`, which is what
 * makes the DAO's LiveData re-query after writes. clearAllTables empties the table and then
 * compacts the file.
 */
package com.obnenia.feed.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obnenia.feed.room.dao.PlayletDao;
import com.obnenia.feed.room.dao.PlayletDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of PlayletDatabase (version 2): the watch history, one row per drama (tableId is the drama
 * id), and a single PlayletDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayletDatabase_Impl extends PlayletDatabase {
  // Marked volatile so that the unlocked check in createPlayletDao sees a fully built DAO.
  private volatile PlayletDao _playletDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2. The two strings passed after the delegate are the expected identity hashes
    // that RoomOpenHelper checks against the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, which matches the DAO binding strings and longs without nulls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_name` (`tableId` INTEGER PRIMARY KEY NOT NULL, `coverImage` TEXT NOT NULL, `indexs` INTEGER NOT NULL, `statuss` INTEGER NOT NULL, `title` TEXT NOT NULL, `total` INTEGER NOT NULL, `watchedTime` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `currentPart` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash of this schema. A later open whose stored hash matches neither
        // expected hash fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebded323a01d293c90e2cccb43e521da')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the drop, each registered callback is told about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `table_name`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker set up on it before registered callbacks see
        // the opened database.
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
        // Drops any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(10);
        // tableId is primary-key position 1, and every other column is 0, meaning it is not part
        // of the key. All columns are marked not null.
        _columns.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("coverImage", new TableInfo.Column("coverImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("indexs", new TableInfo.Column("indexs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("statuss", new TableInfo.Column("statuss", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("watchedTime", new TableInfo.Column("watchedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("currentPart", new TableInfo.Column("currentPart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("table_name", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "table_name");
        // Any difference in a column's name, type, nullability or key position fails validation,
        // with the expected and found layouts in the message.
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "table_name(com.obnenia.feed.model.HistoryInfo).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ebded323a01d293c90e2cccb43e521da", "30ed1d829fae0587ff56e248c9d9b48c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only `table_name` is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_name");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_name`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs after the transaction has ended. VACUUM is skipped while a
      // transaction is still open, for example when the caller holds an outer one, because SQLite
      // does not allow VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PlayletDao needs no type converters.
    _typeConvertersMap.put(PlayletDao.class, PlayletDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so any version change depends on the migrations given in
    // the builder configuration.
    return Arrays.asList();
  }

  @Override
  public PlayletDao createPlayletDao() {
    // Double-checked locking: the fast path returns without locking, and the synchronized block
    // creates the DAO at most once.
    if (_playletDao != null) {
      return _playletDao;
    } else {
      synchronized(this) {
        if(_playletDao == null) {
          _playletDao = new PlayletDao_Impl(this);
        }
        return _playletDao;
      }
    }
  }
}
