/*
 * Stores and reads scan records in table `scan` through one RoomDatabase. The four writes (save,
 * delete, update, deleteAll) each run in a single transaction on the calling thread. If an adapter
 * throws, endTransaction runs without setTransactionSuccessful, so the whole batch is rolled back.
 * The number lookups go through __queryLong, which queries at once and releases its query
 * afterwards. The list lookups go through __liveEntityList, which returns LiveData that queries
 * when observed and again after `scan` changes. The three entity adapters and the delete-all
 * statement are built once in the constructor and reused on every call.
 */
package com.example.lib_base.room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.lib_base.room.entity.ScanEntity;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Generated Room implementation of ScanDao over table `scan`. Every value is bound as a query
 * parameter; LiveData queries re-run when the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanDao_Impl implements ScanDao {
  // Gives every method here its transactions, its query runner and the invalidation tracker behind
  // the LiveData results.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScanEntity> __insertionAdapterOfScanEntity;

  private final EntityDeletionOrUpdateAdapter<ScanEntity> __deletionAdapterOfScanEntity;

  private final EntityDeletionOrUpdateAdapter<ScanEntity> __updateAdapterOfScanEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes and rewrites a row whose id already exists, so save also
    // overwrites stored scans. An entity whose id is 0 gets a fresh id from SQLite.
    this.__insertionAdapterOfScanEntity = new EntityInsertionAdapter<ScanEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) lets SQLite assign the id of a new entity, whose id is still 0.
        return "INSERT OR REPLACE INTO `scan` (`id`,`time`,`scanType`,`picPath`,`scanData`,`scanClassify`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      // Bind positions follow the column list of the query. bindString takes no null, so picPath
      // and scanData must be non-null text.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ScanEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTime());
        statement.bindLong(3, entity.getScanType());
        statement.bindString(4, entity.getPicPath());
        statement.bindString(5, entity.getScanData());
        statement.bindLong(6, entity.getScanClassify());
      }
    };
    this.__deletionAdapterOfScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `scan` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ScanEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A conflict with another row's unique key deletes that other row instead of failing the
        // update.
        return "UPDATE OR REPLACE `scan` SET `id` = ?,`time` = ?,`scanType` = ?,`picPath` = ?,`scanData` = ?,`scanClassify` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ScanEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTime());
        statement.bindLong(3, entity.getScanType());
        statement.bindString(4, entity.getPicPath());
        statement.bindString(5, entity.getScanData());
        statement.bindLong(6, entity.getScanClassify());
        // Parameter 7 is the WHERE id. If no row has this entity's id, nothing is updated.
        statement.bindLong(7, entity.getId());
      }
    };
    // One compiled DELETE is shared across calls. Each call borrows it with acquire and hands it
    // back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM scan";
      }
    };
  }

  @Override
  public List<Long> save(final ScanEntity... scans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in the order the entities were passed. For an entity with
      // id 0, this is the id SQLite has just assigned.
      final List<Long> _result = __insertionAdapterOfScanEntity.insertAndReturnIdsList(scans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ScanEntity... scans) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each entity deleted. An entity whose id has no row adds 0,
      // so the total can be smaller than the number of entities.
      _total += __deletionAdapterOfScanEntity.handleMultiple(scans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScanEntity... scans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handleMultiple is dropped, so callers cannot tell whether any
      // row matched.
      __updateAdapterOfScanEntity.handleMultiple(scans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back to the shared slot even when
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Gives the number of rows removed, which is 0 on an empty table.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ScanEntity>> getDataByID(final int scanID) {
    final String _sql = "SELECT * FROM scan where id = ?";
    // Borrows a pooled query that has room for one argument. It is released in the finalize of the
    // callable in __liveEntityList, not here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, scanID);
    return __liveEntityList(_statement);
  }

  @Override
  public LiveData<List<ScanEntity>> getDataByScanType(final int scanType) {
    // Newest scans come first.
    final String _sql = "SELECT * FROM scan where scanType = ? ORDER BY time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, scanType);
    return __liveEntityList(_statement);
  }

  @Override
  public LiveData<List<ScanEntity>> getDataByScanClassify(final int scanClassify) {
    final String _sql = "SELECT * FROM scan where scanClassify = ? ORDER BY time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, scanClassify);
    return __liveEntityList(_statement);
  }

  @Override
  public long getFirstLogTime() {
    // Because of the NULL handling in __queryLong, an empty table reads as 0 here, the same as a
    // stored time of 0.
    return __queryLong(RoomSQLiteQuery.acquire("select min(time) from scan", 0));
  }

  @Override
  public long getLastLogTime() {
    return __queryLong(RoomSQLiteQuery.acquire("select max(time) from scan", 0));
  }

  @Override
  public LiveData<List<ScanEntity>> getLogByFilter(final long startTime, final long endTime) {
    // Both ends are inclusive. With startTime 100 and endTime 200, rows at time 100 and at time
    // 200 are both included. If startTime is greater than endTime, the list is empty.
    final String _sql = "select * from scan where time >= ? and time <= ? ORDER BY time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    return __liveEntityList(_statement);
  }

  /**
   * One long from the first row; an empty result or NULL (min/max of an empty table) gives 0.
   */
  private long __queryLong(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query goes back to the pool.
      _statement.release();
    }
  }

  /**
   * LiveData that runs the query off the main thread now and again whenever table `scan` changes.
   */
  private LiveData<List<ScanEntity>> __liveEntityList(final RoomSQLiteQuery _statement) {
    // The LiveData watches table `scan`, and the false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"scan"}, false, new Callable<List<ScanEntity>>() {
      @Override
      @Nullable
      public List<ScanEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter. A missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfScanType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanType");
          final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "picPath");
          final int _cursorIndexOfScanData = CursorUtil.getColumnIndexOrThrow(_cursor, "scanData");
          final int _cursorIndexOfScanClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "scanClassify");
          // The list is sized to the row count, so no growth is needed while filling it.
          final List<ScanEntity> _result = new ArrayList<ScanEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScanEntity _item = new ScanEntity();
            // The id is read as an int, although save and delete bind it as a long.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setScanType(_cursor.getInt(_cursorIndexOfScanType));
            _item.setPicPath(_cursor.getString(_cursorIndexOfPicPath));
            _item.setScanData(_cursor.getString(_cursorIndexOfScanData));
            _item.setScanClassify(_cursor.getInt(_cursorIndexOfScanClassify));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Each re-run reuses the same bound query, so it stays borrowed for as long as the
        // LiveData lives. It goes back to the pool only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column is a long or a string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
