/*
 * Keeps watch-history rows in table `table_name`. Each row is keyed by tableId, which is filled
 * from and read back into the entity's dramaId. insert, update and deleteAll each run in one
 * transaction on the calling thread. getAllData and getDataByID query at once, while
 * getLiveDataByID returns LiveData that re-queries after the table changes. All three reads build
 * HistoryInfo through the shared read method. A new entity column therefore has to be added to
 * both bind methods and to read.
 */
package com.obnenia.feed.room.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnenia.feed.model.HistoryInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PlayletDao over table `table_name` (tableId = the drama id). Values are bound as query
 * parameters; the LiveData query re-runs when the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayletDao_Impl implements PlayletDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryInfo> __insertionAdapterOfHistoryInfo;

  private final EntityDeletionOrUpdateAdapter<HistoryInfo> __updateAdapterOfHistoryInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The adapters and the delete-all statement are created once and reused on every call.
  public PlayletDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryInfo = new EntityInsertionAdapter<HistoryInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // tableId is the primary key, so inserting a drama already in the table replaces its whole
        // row. Insert therefore also works as the way to save the latest progress.
        return "INSERT OR REPLACE INTO `table_name` (`tableId`,`coverImage`,`indexs`,`statuss`,`title`,`total`,`watchedTime`,`itemType`,`id`,`currentPart`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HistoryInfo entity) {
        // dramaId goes into tableId at parameter 1. The entity's own id field is the separate
        // column `id` at parameter 9.
        statement.bindLong(1, entity.getDramaId());
        statement.bindString(2, entity.getCoverImage());
        statement.bindLong(3, entity.getIndexs());
        statement.bindLong(4, entity.getStatuss());
        statement.bindString(5, entity.getTitle());
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getWatchedTime());
        statement.bindLong(8, entity.getItemType());
        statement.bindLong(9, entity.getId());
        statement.bindLong(10, entity.getCurrentPart());
      }
    };
    this.__updateAdapterOfHistoryInfo = new EntityDeletionOrUpdateAdapter<HistoryInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint conflict throws. The throw skips setTransactionSuccessful in
        // update, so the whole batch is rolled back.
        return "UPDATE OR ABORT `table_name` SET `tableId` = ?,`coverImage` = ?,`indexs` = ?,`statuss` = ?,`title` = ?,`total` = ?,`watchedTime` = ?,`itemType` = ?,`id` = ?,`currentPart` = ? WHERE `tableId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HistoryInfo entity) {
        statement.bindLong(1, entity.getDramaId());
        statement.bindString(2, entity.getCoverImage());
        statement.bindLong(3, entity.getIndexs());
        statement.bindLong(4, entity.getStatuss());
        statement.bindString(5, entity.getTitle());
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getWatchedTime());
        statement.bindLong(8, entity.getItemType());
        statement.bindLong(9, entity.getId());
        statement.bindLong(10, entity.getCurrentPart());
        // The WHERE clause matches on dramaId. For a drama not yet stored nothing is updated, so
        // it must be written with insert first.
        statement.bindLong(11, entity.getDramaId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM table_name";
      }
    };
  }

  @Override
  public void insert(final HistoryInfo... logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryInfo.insert(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HistoryInfo... logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The matched-row count is ignored, so an update that matched no row goes unnoticed.
      __updateAdapterOfHistoryInfo.handleMultiple(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is returned in the outer finally, even if the delete throws.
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

  // Looks up every column index by name for each row and throws if a column is missing. The column
  // tableId fills dramaId.
  private static HistoryInfo read(final Cursor _cursor) {
      final HistoryInfo _item = new HistoryInfo();
      _item.setDramaId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "tableId")));
      _item.setCoverImage(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage")));
      _item.setIndexs(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "indexs")));
      _item.setStatuss(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "statuss")));
      _item.setTitle(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")));
      _item.setTotal(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "total")));
      _item.setWatchedTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "watchedTime")));
      _item.setItemType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "itemType")));
      _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
      _item.setCurrentPart(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "currentPart")));
      return _item;
  }

  @Override
  public List<HistoryInfo> getAllData() {
    // There is no ORDER BY, so rows come back in the order SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from table_name", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<HistoryInfo> _result = new ArrayList<HistoryInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HistoryInfo getDataByID(final int scanID) {
    // LIMIT 1 means only the first matching row is read, and the method returns null when no row
    // matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from table_name WHERE tableId = ? LIMIT 1", 1);
    _statement.bindLong(1, scanID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? read(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<HistoryInfo> getLiveDataByID(final int scanID) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from table_name WHERE tableId = ? LIMIT 1", 1);
    _statement.bindLong(1, scanID);
    // The bound query is kept for re-runs and released only in finalize. When no row matches, the
    // LiveData gets null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"table_name"}, false, new Callable<HistoryInfo>() {
      @Override
      public HistoryInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? read(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
