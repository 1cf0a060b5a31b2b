package com.dalrozo.generator.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class ReceiptDao {

	// Returns -1 when the row already exists, so upsert can fall back to an update
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	abstract fun insert(receiptEntity: ReceiptEntity): Long

	@Update
	abstract fun update(receiptEntity: ReceiptEntity)

	/**
	 * Returns the new row id, or -1 when an existing row was updated instead.
	 */
	fun upsert(receiptEntity: ReceiptEntity): Long {
		val id = insert(receiptEntity)

		// With an IGNORE insert, a conflicting id or uuid comes back as -1, so the existing row gets
		// overwritten by id, or by the id stored under the uuid when the receipt has none yet.
		if (id == -1L) {
			update(if (receiptEntity.id == null) receiptEntity.copy(id = findIdByUuid(receiptEntity.uuid)) else receiptEntity)
		}

		return id
	}

	/**
	 * LiveData re-emits on every change to the receipt table, newest first.
	 */
	@Query("SELECT * FROM receipt ORDER BY created DESC")
	abstract fun getAll(): LiveData<List<ReceiptEntity>>

	@Query("SELECT id FROM receipt WHERE uuid = :uuid")
	abstract fun findIdByUuid(uuid: String): Long?

	@Query("DELETE FROM receipt WHERE id = :id")
	abstract fun deleteById(id: Long)

}
