package com.dalrozo.generator.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.databinding.ObservableField
import java.math.BigDecimal
import java.text.DecimalFormat

object AppUtils {

    /**
     * Blank or null text counts as 0. Other text must be a number, or this throws
     * NumberFormatException.
     */
    fun parseAmount(field: ObservableField<String>): Double {
        val text = field.get()
        if (text.isNullOrBlank()) {
            return 0.0
        }
        // Grouped text such as "1,200.00" from format throws here, so only ungrouped text like
        // formatAmount's parses back.
        return text.toDouble()
    }

    /**
     * Text for an editable field: no grouping, and no decimals on a whole number, e.g. 1200.0
     * gives "1200" and 12.5 gives "12.5".
     */
    fun formatAmount(amount: Double): String {
        // valueOf goes through the shortest decimal form of the Double, so 0.1 stays 0.1. NaN or
        // infinity throws NumberFormatException.
        return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString()
    }

    /**
     * Money for display, grouped with two decimals, e.g. 1200.0 gives "1,200.00".
     */
    fun format(amount: Double): String {
        // The separators follow the default locale, so some locales show "1.200,00".
        return DecimalFormat("#,##0.00").format(amount)
    }

    /**
     * Same output as format.
     */
    fun formatPrice(amount: Double): String = format(amount)

    /**
     * Saved state wins over the extras, so a recreated screen keeps its value.
     */
    fun getStringArgument(key: String, savedState: Bundle?, extras: Bundle?, default: String): String {
        if (savedState != null && savedState.containsKey(key)) {
            // With the key present, default still comes back if the stored value is null or not a
            // String.
            return savedState.getString(key, default)
        }
        if (extras != null && extras.containsKey(key)) {
            return extras.getString(key, default)
        }
        return default
    }

    fun getIntArgument(key: String, savedState: Bundle?, extras: Bundle?, default: Int): Int {
        if (savedState != null && savedState.containsKey(key)) {
            // A value stored under this key with another type gives default, not an exception.
            return savedState.getInt(key, default)
        }
        if (extras != null && extras.containsKey(key)) {
            return extras.getInt(key, default)
        }
        return default
    }

    // PdfRenderer came in API 21.
    fun isPdfRenderSupported(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }

    /**
     * Opens the app's store page, in the web browser when no store app is installed.
     */
    fun openPlayStore(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(viewIntent(context, "market://details?id=$packageName"))
        } catch (e: ActivityNotFoundException) {
            // If nothing handles the https link either, this ActivityNotFoundException reaches the
            // caller.
            context.startActivity(viewIntent(context,
                    "https://play.google.com/store/apps/details?id=$packageName"))
        }
    }

    private fun viewIntent(context: Context, uri: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Starting from a context other than an activity needs a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }
}
