/*
 * Builds the receipt Room database once, lazily, from the application context, and hands the same
 * instance to every later caller.
 */
package com.dalrozo.generator.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ReceiptEntity::class], version = 1)
abstract class AppDatabase: RoomDatabase() {

	abstract fun receiptDao(): ReceiptDao

	companion object {
		@Volatile
		private var instance: AppDatabase? = null

		/**
		 * The unlocked null check lets calls after the first skip the lock entirely.
		 */
		fun getDatabase(context: Context): AppDatabase? {
			if (instance == null) {
				// Checked again inside the lock, so two callers racing here build one instance.
				synchronized(AppDatabase::class) {
					instance = instance ?: Room.databaseBuilder(context.applicationContext,
						AppDatabase::class.java, "receipt.db")
						.build()
				}
			}

			return instance
		}
	}
}
