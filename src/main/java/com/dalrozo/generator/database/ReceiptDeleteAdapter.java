/*
 * Shared, reusable delete-by-id statement; ReceiptDaoImpl binds the id to its single placeholder
 * and releases it after each call.
 */
package com.dalrozo.generator.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
class ReceiptDeleteAdapter extends SharedSQLiteStatement {
  ReceiptDeleteAdapter(ReceiptDaoImpl dao, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "delete from receipt_table where id = ?";
  }
  private final ReceiptDaoImpl dao;
}
