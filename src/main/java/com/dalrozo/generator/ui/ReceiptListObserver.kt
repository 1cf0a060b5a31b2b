/*
 * Passes each receipt list the view model emits to the fragment: a null or empty list shows the
 * message state, and any other list shows the list with the new items.
 */
package com.dalrozo.generator.ui

import androidx.lifecycle.Observer
import com.dalrozo.generator.model.Receipt

internal class ReceiptListObserver(private val fragment: ReceiptListFragment) : Observer<List<Receipt>> {
    override fun onChanged(data: List<Receipt>?) {
        showReceipts(data)
    }

    fun showReceipts(data: List<Receipt>?) {
        if (data == null || data.isEmpty()) {
        fragment.showMessage()
        } else {
            fragment.showList()
            fragment.setItems(data)
        }
    }
}
