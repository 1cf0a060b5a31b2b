/*
 * Shows and edits receipt settings (currency, date format, receipts per page and template), each
 * read from and written back to ReceiptPreferences. onViewCreated gives each spinner an adapter,
 * restores the stored choice into it and then sets its selection listener, which saves later
 * changes. The template is chosen on another screen; onActivityResult receives it, stores it and
 * refreshes the label through showTemplate. The about and template rows get click listeners, and a
 * banner ad is loaded into the ad view.
 */
package com.dalrozo.generator.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import com.dalrozo.generator.R
import com.dalrozo.generator.ResourceIds
import com.dalrozo.generator.activity.TemplateActivity
import com.dalrozo.generator.adapter.CurrencyAdapter
import com.dalrozo.generator.adapter.DateFormatAdapter
import com.dalrozo.generator.adapter.NumberAdapter
import com.dalrozo.generator.binding.SettingsBinding
import com.dalrozo.generator.format.ReceiptPreferences
import com.dalrozo.generator.utils.loadAd

class SettingsFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: SettingsBinding

    companion object {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        return binding.root
    }

    fun showTemplate(value: String) {
        // The stored template value is converted into its display form before being placed into
        // the template string resource.
        val displayValue = TemplateActivity.TemplatePagerAdapter.toDisplayValue(value)
        val templateText = getString(R.string.template, displayValue)
        // requireView throws when no view exists, so this works only while the fragment's view is
        // alive.
        requireView().findViewById<TextView>(ResourceIds.text_view_template_holder).text= templateText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(ResourceIds.layout_about_us).setOnClickListener(AboutUsClickListener(this))
        val currencyAdapter = CurrencyAdapter(context!!)
        val dateFormatAdapter = DateFormatAdapter(context!!)
        val numberAdapter = NumberAdapter(context!!)
        val currencySpinner = requireView().findViewById<Spinner>(ResourceIds.spinner_currency)
        currencySpinner.adapter = currencyAdapter
        val dateFormatSpinner = requireView().findViewById<Spinner>( ResourceIds.spinner_date_format)
        dateFormatSpinner.adapter = dateFormatAdapter
        val countSpinner = requireView().findViewById<Spinner>(ResourceIds.spinner_receipt_count)
        countSpinner.adapter = numberAdapter
        // The stored template is forced non-null here, so a missing value throws.
        showTemplate(ReceiptPreferences.getTemplate(context!!)!!)
        val currency = ReceiptPreferences.getCurrency(context!!)
        // Each spinner is positioned from its stored preference; for example, the saved currency's
        // code and country are looked up to find its adapter position.
        currencySpinner.setSelection(CurrencyAdapter.findCurrencyPosition(currency.currencyCode, currency.country))
        dateFormatSpinner.setSelection(DateFormatAdapter.findFormatPosition(ReceiptPreferences.getDateFormat(context!!)))
        countSpinner.setSelection(NumberAdapter.findNumberPosition(ReceiptPreferences.getReceiptPerPage(context!!)))
        // Listeners are attached only after the restored selections, so from here on they store
        // whatever position the user picks.
        currencySpinner.onItemSelectedListener = CurrencySpinnerListener(this, currencyAdapter)
        dateFormatSpinner.onItemSelectedListener = DateFormatSpinnerListener(this, dateFormatAdapter)
        countSpinner.onItemSelectedListener = SpinnerItemSelectedListener(this, numberAdapter)
        requireView().findViewById<LinearLayout>(ResourceIds.layout_template).setOnClickListener(TemplateButtonClickListener(this))
        val adView = requireView().findViewById<AdView>(ResourceIds.ad_view)
        loadAd(adView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 101 is handled; other codes or a cancelled
        // result leave the template unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val templateType = data?.getStringExtra("args_selected_template")
            // A missing extra is ignored; otherwise the template is saved first and then shown.
            if (templateType != null) {
                ReceiptPreferences.setTemplate(context!!, templateType)
                showTemplate(templateType)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
