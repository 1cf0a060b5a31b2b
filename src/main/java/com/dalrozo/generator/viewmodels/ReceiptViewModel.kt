/*
 * Keeps the application context and a receipt repository given at construction, and exposes the
 * context to Java callers as getAppContext.
 */
package com.dalrozo.generator.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dalrozo.generator.repository.ReceiptRepository

class ReceiptViewModel(
    context: Application,
    receiptRepository: ReceiptRepository
) : AndroidViewModel(context) {
    @get:JvmName("getAppContext") val application: Application
    private val repository: ReceiptRepository

    init {
        application = context
        repository = receiptRepository
    }
}
