/*
 * Parses each row's JSON into a Receipt with Gson and returns the list in a LiveData that already
 * holds it, the form switchMap expects.
 */
package com.dalrozo.generator.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dalrozo.generator.database.ReceiptEntity
import com.dalrozo.generator.model.Receipt

object ReceiptListMapper: Function<List<ReceiptEntity>, LiveData<List<Receipt>>> {
	override fun apply(list: List<ReceiptEntity>): LiveData<List<Receipt>> {
		val receiptList = mutableListOf<Receipt>()
		val gson = Gson()

		list.forEach {
			val receipt = gson.fromJson(it.data, Receipt::class.java)
			// JSON saved before the first insert carries a null id, so the row's key overrides it.
			receipt.id = it.id
			receiptList.add(receipt)
		}

		return MutableLiveData<List<Receipt>>().apply {
			value = receiptList
		}
	}
}
