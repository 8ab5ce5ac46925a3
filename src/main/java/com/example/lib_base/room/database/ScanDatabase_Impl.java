/*
 * Builds the Room database for the single `scan` table: createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, validates and opens the schema at version 1, then hands it to the
 * configured SQLite helper factory. When the database opens, the delegate stores the handle and
 * starts the invalidation tracker, which watches `scan` so observers hear of writes.
 * clearAllTables empties the table off the main thread. createScanDao lazily builds one
 * ScanDao_Impl and returns that same instance on every later call.
 */
package com.example.lib_base.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.lib_base.room.dao.ScanDao;
import com.example.lib_base.room.dao.ScanDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanDatabase_Impl extends ScanDatabase {
  // Volatile so the unlocked fast path in createScanDao sees a fully built DAO once another thread
  // has published it.
  private volatile ScanDao _scanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. The first string after the delegate must
    // equal the identity_hash that createAllTables writes, or RoomOpenHelper treats the stored
    // schema as mismatched.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These columns, their types and NOT NULL flags must stay identical to the expectations
        // built in onValidateSchema, or every open will report an invalid schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `scanType` INTEGER NOT NULL, `picPath` TEXT NOT NULL, `scanData` TEXT NOT NULL, `scanClassify` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row, even if creation runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3edc1d999d7256876aded3d422ecc617')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `scan`");
        // mCallbacks is null when the builder registered no callbacks, so each dispatch loop is
        // guarded.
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
        // mDatabase is assigned before the tracker is initialised, because the tracker runs
        // against this same handle.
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
        // Runs before any migration step, so FTS sync triggers do not fire while tables are
        // altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 6 matches the six columns. Only id carries primary-key position 1; every other
        // column has 0, meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsScan = new HashMap<String, TableInfo.Column>(6);
        _columnsScan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("scanType", new TableInfo.Column("scanType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("picPath", new TableInfo.Column("picPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("scanData", new TableInfo.Column("scanData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScan.put("scanClassify", new TableInfo.Column("scanClassify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScan = new TableInfo("scan", _columnsScan, _foreignKeysScan, _indicesScan);
        final TableInfo _existingScan = TableInfo.read(_db, "scan");
        // TableInfo equality compares column names, types, nullability, key positions, foreign
        // keys and indices. Any difference fails validation with a message that prints both the
        // expected and the found layout.
        if (! _infoScan.equals(_existingScan)) {
          return new RoomOpenHelper.ValidationResult(false, "scan(com.example.lib_base.room.entity.ScanEntity).\n"
                  + " Expected:\n" + _infoScan + "\n"
                  + " Found:\n" + _existingScan);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3edc1d999d7256876aded3d422ecc617", "3228afd4c633a6ebc7f6f7614d43d6e4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty because the schema has no FTS tables and no views,
    // so writes to `scan` are the only thing tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scan");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so it either commits completely or rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `scan`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally, so they run even when the delete throws. VACUUM
      // is skipped while an outer transaction is still open, since SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class, so Room can check that every converter the DAO declares has been
    // supplied.
    _typeConvertersMap.put(ScanDao.class, ScanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so the spec map argument is ignored.
    return Arrays.asList();
  }

  @Override
  public ScanDao createScanDao() {
    // The unlocked read skips synchronisation once the DAO exists. The null check is repeated
    // under the lock so two racing threads cannot build two instances.
    if (_scanDao != null) {
      return _scanDao;
    } else {
      synchronized(this) {
        if(_scanDao == null) {
          _scanDao = new ScanDao_Impl(this);
        }
        return _scanDao;
      }
    }
  }
}
