/*
 * Data access for receipt_table. Writes go through adapter objects (insert, update, delete) built
 * once in the constructor and reused, each wrapped in its own transaction. Lookups use pooled
 * RoomSQLiteQuery statements that are released after use. getAll hands its statement to
 * ReceiptListLiveData, which reruns the query whenever the table is invalidated.
 */
package com.dalrozo.generator.database;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

@SuppressWarnings("unchecked")
public final class ReceiptDaoImpl extends ReceiptDao {
  final RoomDatabase database;

  private final EntityInsertionAdapter<com.dalrozo.generator.database.ReceiptEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public ReceiptDaoImpl(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new ReceiptInsertionAdapter(this, roomDatabase);
    this.updateAdapter = new ReceiptUpdateAdapter(this, roomDatabase);
    this.deleteAdapter = new ReceiptDeleteAdapter(this, roomDatabase);
  }

  @Override
  public void update(com.dalrozo.generator.database.ReceiptEntity entity) {
    this.database.beginTransaction();
    try {
      // The count of changed rows from handle is discarded; an entity whose id matches no row
      // changes nothing and raises no error.
      updateAdapter.handle(entity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long insert(com.dalrozo.generator.database.ReceiptEntity entity) {
    this.database.beginTransaction();
    try {
      // Because the insert uses OR IGNORE, a row skipped for a duplicate uuid yields -1 instead of
      // a new id.
      long _result = insertionAdapter.insertAndReturnId(entity);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Long findIdByUuid(String uuid) {
    // Relies on the unique uuid index, so at most one id comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select id from receipt_table where uuid = ?", 1);
    _statement.bindString(1, uuid);
    final Cursor _cursor = database.query(_statement);
    try {
      // Returns null when no row has that uuid. The cursor is closed before the pooled statement
      // is released.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(long id) {
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.bindLong(1, id);
      // Deleting an id that does not exist simply affects zero rows.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction so the shared statement returns to its pool even if the
      // delete throws.
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public LiveData<List<com.dalrozo.generator.database.ReceiptEntity>> getAll() {
    // Newest first by created_at; the statement is not released here because the LiveData keeps
    // using it for every recompute.
    final String _sql = "select * from receipt_table order by created_at desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ReceiptListLiveData(ReceiptDaoImpl.this, database.getQueryExecutor(), _statement).getLiveData();
  }
}
