/*
 * Saves the currency picked in the settings spinner to ReceiptPreferences, using the settings
 * fragment's context.
 */
package com.dalrozo.generator.ui

import android.view.View
import android.widget.AdapterView
import com.dalrozo.generator.adapter.CurrencyAdapter
import com.dalrozo.generator.format.ReceiptPreferences

class CurrencySpinnerListener(private val fragment: SettingsFragment, private val adapter: CurrencyAdapter) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val currency = adapter.getItem(position)
        // The fragment must be attached here, since its context is forced non-null.
        ReceiptPreferences.setCurrency(fragment.context!!, currency)
    }

    /**
     * With no selection, the stored currency stays as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
