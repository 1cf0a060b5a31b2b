/*
 * Insert statement for receipt_table. bind fills the four placeholders in column order from a
 * ReceiptEntity. With OR IGNORE, a row that breaks the unique uuid index is skipped rather than
 * throwing.
 */
package com.dalrozo.generator.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
class ReceiptInsertionAdapter extends EntityInsertionAdapter<ReceiptEntity> {
  ReceiptInsertionAdapter(ReceiptDaoImpl dao, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `receipt_table`(`id`,`uuid`,`receipt_json`,`created_at`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ReceiptEntity entity) {
    if (entity.getId() == null) {
      // A null id binds NULL, which lets the AUTOINCREMENT key assign the next id.
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, entity.getId());
    }
    if (entity.getUuid() == null) {
      // The uuid and receipt_json columns are NOT NULL, so a null here makes the row violate a
      // constraint.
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
  }
  private final ReceiptDaoImpl dao;
}
