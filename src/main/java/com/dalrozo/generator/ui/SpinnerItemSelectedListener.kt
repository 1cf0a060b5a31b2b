package com.dalrozo.generator.ui

import android.view.View
import android.widget.AdapterView
import com.dalrozo.generator.adapter.NumberAdapter
import com.dalrozo.generator.format.ReceiptPreferences

/**
 * Persists the chosen receipts-per-page number as soon as the spinner selection changes.
 */
class SpinnerItemSelectedListener(
    private val fragment: SettingsFragment,
    private val adapter: NumberAdapter
) :
    AdapterView.OnItemSelectedListener {
    /**
     * Nothing is stored when the selection clears, so the last saved number stays in effect.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Requires the fragment to be attached; context!! throws if the spinner fires after
        // detach.
        ReceiptPreferences.setReceiptPerPage(fragment.context!!, adapter.getItem(position).number)
    }
}
