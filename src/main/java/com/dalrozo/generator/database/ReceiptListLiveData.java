/*
 * Live list of every receipt row, recomputed on the given executor. The first compute registers a
 * ReceiptTableObserver with the invalidation tracker; after that, each write to receipt_table
 * invalidates this object and triggers another compute. Each compute runs the shared query and
 * turns every cursor row into a ReceiptEntity.
 */
package com.dalrozo.generator.database;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@SuppressWarnings("unchecked")
class ReceiptListLiveData extends ComputableLiveData<List<com.dalrozo.generator.database.ReceiptEntity>> {
  /**
   * Held here because the tracker keeps only a weak reference; this field keeps the observer alive
   * as long as the LiveData.
   */
  private InvalidationTracker.Observer observer;

  ReceiptListLiveData(ReceiptDaoImpl dao, Executor executor, RoomSQLiteQuery query) {
    super(executor);
    this.dao = dao;
    this.query = query;
  }

  @Override
  protected void finalize() {
    query.release();
  }

  @Override
  protected List<com.dalrozo.generator.database.ReceiptEntity> compute() {
    // Registration happens once, on the first compute, so later recomputes do not add duplicate
    // observers.
    if (observer == null) {
      observer = new ReceiptTableObserver(this, "receipt_table");
      dao.database.getInvalidationTracker().addWeakObserver(observer);
    }
    final Cursor _cursor = dao.database.query(query);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("receipt_json");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created_at");
      // Sized to the row count, so an empty table gives an empty list with no reallocation.
      final List<com.dalrozo.generator.database.ReceiptEntity> _result = new ArrayList<com.dalrozo.generator.database.ReceiptEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.dalrozo.generator.database.ReceiptEntity _item;
        final Long _tmpId;
        // id is the only nullable column, so it alone is checked for NULL before reading.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        _item = new com.dalrozo.generator.database.ReceiptEntity(_tmpId,_tmpUuid,_tmpData,_tmpCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query is reused by the next compute.
      _cursor.close();
    }
  }
  private final ReceiptDaoImpl dao;
  private final RoomSQLiteQuery query;
}
