/*
 * Saves the date format picked in the settings spinner to ReceiptPreferences, using the settings
 * fragment's context.
 */
package com.dalrozo.generator.ui

import android.view.View
import android.widget.AdapterView
import com.dalrozo.generator.adapter.DateFormatAdapter
import com.dalrozo.generator.format.ReceiptPreferences

class DateFormatSpinnerListener(private val fragment: SettingsFragment, private val adapter: DateFormatAdapter) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the item's value is stored, not the adapter item itself.
        val format = adapter.getItem(position).value
        ReceiptPreferences.setDateFormat(fragment.context!!, format)
    }

    /**
     * With no selection, the stored date format stays as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
