/*
 * Room open delegate for receipt_table. It creates and drops the schema, forwards create and open
 * events to the database's registered callbacks, and checks after a migration that the table on
 * disk matches the expected shape. onOpen attaches the database before forwarding, so the
 * invalidation tracker works before any callback runs.
 */
package com.dalrozo.generator.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

class ReceiptOpenCallback extends RoomOpenHelper.Delegate {
  ReceiptOpenCallback(AppDatabase_Impl database, int version) {
    super(version);
    this.database = database;

  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // The uuid column gets a unique index right after the table, which the DAO's OR IGNORE writes
    // and findIdByUuid depend on.
    db.execSQL("CREATE TABLE IF NOT EXISTS `receipt_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuid` TEXT NOT NULL, `receipt_json` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
    db.execSQL("CREATE UNIQUE INDEX `index_receipt_table_uuid` ON `receipt_table` (`uuid`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // This hash string must equal the one AppDatabase_Impl passes to RoomOpenHelper.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e3df6447c4932ecf1f2fcca23157184e\")");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // Only receipt_table is dropped; room_master_table is left in place.
    db.execSQL("DROP TABLE IF EXISTS `receipt_table`");
  }

  @Override
  protected void onCreate(SupportSQLiteDatabase db) {
    // The list can be null, so each loop is guarded; the size is read once before looping.
    if (database.callbacks() != null) {
      for (int _i = 0, _size = database.callbacks().size(); _i < _size; _i++) {
        database.callbacks().get(_i).onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // Must come before the callbacks so that mDatabase and the tracker are ready for them.
    database.attachDatabase(db);
    if (database.callbacks() != null) {
      for (int _i = 0, _size = database.callbacks().size(); _i < _size; _i++) {
        database.callbacks().get(_i).onOpen(db);
      }
    }
  }

  @Override
  protected void validateMigration(SupportSQLiteDatabase db) {
    // Expected schema: id is INTEGER, nullable, with primary key position 1. The other three
    // columns are NOT NULL and not part of the key. There are no foreign keys and one unique index
    // on uuid.
    final HashMap<String, TableInfo.Column> _columnsReceiptTable = new HashMap<String, TableInfo.Column>(4);
    _columnsReceiptTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
    _columnsReceiptTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0));
    _columnsReceiptTable.put("receipt_json", new TableInfo.Column("receipt_json", "TEXT", true, 0));
    _columnsReceiptTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptTable = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesReceiptTable = new HashSet<TableInfo.Index>(1);
    _indicesReceiptTable.add(new TableInfo.Index("index_receipt_table_uuid", true, Arrays.asList("uuid")));
    final TableInfo _infoReceiptTable = new TableInfo("receipt_table", _columnsReceiptTable, _foreignKeysReceiptTable, _indicesReceiptTable);
    final TableInfo _existingReceiptTable = TableInfo.read(db, "receipt_table");
    // Any difference in columns, keys or indices throws, and the message includes both the
    // expected and the found layout.
    if (! _infoReceiptTable.equals(_existingReceiptTable)) {
      throw new IllegalStateException("Migration didn't properly handle receipt_table(com.dalrozo.generator.database.ReceiptEntity).\n"
              + " Expected:\n" + _infoReceiptTable + "\n"
              + " Found:\n" + _existingReceiptTable);
    }
  }
  private final AppDatabase_Impl database;
}
