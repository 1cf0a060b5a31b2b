/*
 * Update-by-id statement for receipt_table. bind fills all four columns, then the id again for the
 * WHERE clause. OR IGNORE makes an update that would duplicate another row's uuid skip that row.
 */
package com.dalrozo.generator.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
class ReceiptUpdateAdapter extends EntityDeletionOrUpdateAdapter<ReceiptEntity> {
  ReceiptUpdateAdapter(ReceiptDaoImpl dao, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR IGNORE `receipt_table` SET `id` = ?,`uuid` = ?,`receipt_json` = ?,`created_at` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ReceiptEntity entity) {
    // Position 1 sets id to the entity's own value, so the key stays unchanged.
    if (entity.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, entity.getId());
    }
    if (entity.getUuid() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getUuid());
    }
    if (entity.getData() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getData());
    }
    stmt.bindLong(4, entity.getCreated());
    // A null id binds NULL in the WHERE clause, and id = NULL matches no row, so nothing is
    // updated.
    if (entity.getId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, entity.getId());
    }
  }
  private final ReceiptDaoImpl dao;
}
