package com.dalrozo.generator.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.dalrozo.generator.model.Receipt
import com.dalrozo.generator.repository.ReceiptRepository

/**
 * Exposes the stored receipts for the list screen.
 */
class ReceiptListViewModel(
    context: Application,
    repository: ReceiptRepository
) : AndroidViewModel(context) {
    @get:JvmName("getAppContext") val application: Application
    private val repository: ReceiptRepository
    /**
     * Reads the repository's LiveData on each access and holds no copy of its own.
     */
    val receipts: LiveData<List<Receipt>>
        get() = repository.getReceipts()

    init {
        application = context
        this.repository = repository
    }
}
