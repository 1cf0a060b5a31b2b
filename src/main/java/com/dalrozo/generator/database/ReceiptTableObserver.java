/*
 * Bridges Room's invalidation tracker to ReceiptListLiveData: each notification for the watched
 * tables marks the list stale so it recomputes.
 */
package com.dalrozo.generator.database;

import androidx.room.InvalidationTracker;

import java.util.Set;

class ReceiptTableObserver extends InvalidationTracker.Observer {
  ReceiptTableObserver(ReceiptListLiveData liveData, String firstTable, String... rest) {
    super(firstTable, rest);
    this.liveData = liveData;
  }

  @Override
  public void onInvalidated(Set<String> tables) {
    // The changed table set is ignored; every notification invalidates.
    liveData.invalidate();
  }
  private final ReceiptListLiveData liveData;
}
