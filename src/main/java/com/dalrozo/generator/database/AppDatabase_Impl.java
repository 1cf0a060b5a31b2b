/*
 * Concrete Room database holding one table, receipt_table. It lazily builds the single
 * ReceiptDaoImpl and wires SQLite opening through RoomOpenHelper with a ReceiptOpenCallback
 * delegate. That delegate calls back into attachDatabase when the file opens, so the invalidation
 * tracker is set up before any registered callbacks run. clearAllTables and the tracker both name
 * the same table.
 */
package com.dalrozo.generator.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile ReceiptDao _receiptDao;

  @Override
  public ReceiptDao receiptDao() {
    // Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and the
    // second null check inside the lock keeps two threads from building two DAOs.
    if (_receiptDao != null) {
      return _receiptDao;
    } else {
      synchronized(this) {
        if(_receiptDao == null) {
          _receiptDao = new ReceiptDaoImpl(this);
        }
        return _receiptDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, then deletes every row inside one transaction that is committed
    // only if the delete succeeds.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `receipt_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * The open callback is a class of its own, so it reaches RoomDatabase's protected state
   * through these two.
   */
  List<Callback> callbacks() {
    return mCallbacks;
  }

  void attachDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only receipt_table is tracked, so only writes to it notify observers such as the receipt
    // list LiveData.
    return new InvalidationTracker(this, "receipt_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 is passed to the delegate. The first hash string here is also written into
    // room_master_table by ReceiptOpenCallback.createAllTables, so the two must be changed
    // together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new ReceiptOpenCallback(this, 1), "e3df6447c4932ecf1f2fcca23157184e", "7cf119b8a48a907c9c1c7e79497771d7");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }
}
