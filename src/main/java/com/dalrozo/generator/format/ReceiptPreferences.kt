/*
 * Stores the receipt settings in one private SharedPreferences file: currency, date format,
 * receipts per page, review flag and template. Every getter falls back to a default when its key
 * is absent, so it returns a value before anything has been saved. The setters use apply, which
 * updates the in-memory values at once and writes to disk in the background.
 */
package com.dalrozo.generator.format

import android.content.Context
import android.content.SharedPreferences
import com.dalrozo.generator.activity.TemplateActivity

class ReceiptPreferences {
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        fun getPreferences(context: Context): SharedPreferences {
            return context
                    .getSharedPreferences("invoice_shared_pref", Context.MODE_PRIVATE)
        }

        /**
         * Starts from CurrencyList.currentCurrency() and overwrites that holder's three fields in
         * place with the stored values. Each field falls back on its own, so a partly saved
         * currency mixes stored and default parts.
         */
        fun getCurrency(context: Context): CurrencyHolder {
            val defaultCurrency: CurrencyHolder = CurrencyList.currentCurrency()
            return getPreferences(context).run {
                val currencySymbol = getString("currency_symbol", defaultCurrency.currency)
                val currencyCode = getString("currency_code", defaultCurrency.currencyCode)
                val currencyCountry = getString("currency_country", defaultCurrency.country)
                defaultCurrency.currency = currencySymbol
                defaultCurrency.currencyCode = currencyCode
                defaultCurrency.country = currencyCountry
                defaultCurrency
            }
        }

        /**
         * Defaults to "MMM-dd-yyyy". The generator uses this pattern to read receipt dates.
         */
        fun getDateFormat(context: Context): String? = getPreferences(context)
                .getString("date_format", "MMM-dd-yyyy")

        /**
         * Reads the same symbol key that setCurrency writes, with the current currency's symbol as
         * the fallback.
         */
        fun getCurrencySymbol(context: Context): String? = getPreferences(context)
                .getString("currency_symbol", CurrencyList.currentCurrency().currency)

        /**
         * Defaults to 1 receipt per page. The generator may still place fewer per page if a
         * receipt is too tall to fit.
         */
        fun getReceiptPerPage(context: Context) = getPreferences(context)
                .getInt("receipt_per_page", 1)

        fun isReviewDone(context: Context) = getPreferences(context)
                .getBoolean("receipt_review_done", false)

        /**
         * Falls back to the adapter's default template name, which the generator compares against
         * its template names.
         */
        fun getTemplate(context: Context): String? {
            return getPreferences(context)
                    .getString("template", TemplateActivity.TemplatePagerAdapter.defaultTemplate.name)
        }

        /**
         * All three currency keys go through one editor, so a single apply writes them together.
         */
        fun setCurrency(context: Context, currencyHolder: CurrencyHolder) {
            val editor = getPreferences(context).edit()
            editor.putString("currency_symbol", currencyHolder.currency)
            editor.putString("currency_code", currencyHolder.currencyCode)
            editor.putString("currency_country", currencyHolder.country)
            editor.apply()
        }

        fun setTemplate(context: Context, template: String) {
            getPreferences(context).edit().putString("template", template).apply()
        }

        fun setDateFormat(context: Context, dateFormat: String) {
            getPreferences(context).edit().putString("date_format", dateFormat).apply()
        }

        fun setReceiptPerPage(context: Context, receiptPerPage: Int) {
            getPreferences(context).edit().putInt("receipt_per_page", receiptPerPage).apply()
        }

        fun setReviewDone(context: Context, reviewDone: Boolean) {
            getPreferences(context).edit().putBoolean("receipt_review_done", reviewDone).apply()
        }
    }
}
