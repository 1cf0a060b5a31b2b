/*
 * Writes raw string values into text views in display form. A millisecond timestamp is formatted
 * with the stored date pattern, and a price goes through AppUtils.format with the stored currency
 * symbol in front. Input that cannot be parsed is shown in a fallback form instead of raising.
 */
package com.dalrozo.generator.format

import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.dalrozo.generator.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Date

class TextBinder {

    companion object{

        @JvmStatic
        fun setDateText(editText: TextView, timeStamp: String) {
            val dateFormatPref =
                ReceiptPreferences.getDateFormat(editText.context)
            val dateFormat = SimpleDateFormat(dateFormatPref)
            // Falls back to showing the date pattern itself when the timestamp is not a positive number
            var formattedDate = dateFormatPref
            try {
                // Parsed as epoch milliseconds; for example "0", "-5" and "abc" all leave the
                // pattern text displayed.
                val time = timeStamp.toLong()
                if (time > 0) {
                    formattedDate = dateFormat.format(Date(time))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            editText.text = formattedDate
        }

        @JvmStatic
        fun setPriceText(textView: TextInputEditText, price: String) {
            val currency =
                ReceiptPreferences.getCurrencySymbol(textView.context)
            var formattedAmount = price
            try {
                // A non-numeric price such as "n/a" is caught here and shown unchanged after the
                // symbol.
                formattedAmount = AppUtils.format(price.toDouble())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            // The symbol and the amount are joined by one space, so symbol "€" with price "n/a"
            // shows "€ n/a".
            textView.setText(currency + " " + formattedAmount)
        }
    }
}
