/*
 * Saves receipts as JSON rows through the DAO and reads them back as a live list of Receipt
 * objects.
 */
package com.dalrozo.generator.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.dalrozo.generator.database.AppDatabase
import com.dalrozo.generator.database.ReceiptEntity
import com.dalrozo.generator.model.Receipt

class ReceiptRepository(private val database: AppDatabase?) {

	fun save(receipt: Receipt): Long? {
		val data = Gson().toJson(receipt)
		// Each save stamps the current time, so a re-saved receipt moves to the top of the list
		// sorted by newest creation time.
		val entity = ReceiptEntity(receipt.id, receipt.uuid, data, System.currentTimeMillis())
		return database?.receiptDao()?.upsert(entity)
	}

	fun delete(id: Long) = database?.receiptDao()?.deleteById(id)

	fun getReceipts(): LiveData<List<Receipt>> =
		Transformations.switchMap(database?.receiptDao()?.getAll()!!, ReceiptListMapper)
}
