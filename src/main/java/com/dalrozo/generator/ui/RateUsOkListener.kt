/*
 * Ok-button handler that reports okAction, opens the store page, records the review as done, then
 * dismisses; the dialog must still be attached for its context.
 */
package com.dalrozo.generator.ui

import android.view.View
import com.dalrozo.generator.format.ReceiptPreferences
import com.dalrozo.generator.utils.AppUtils

internal class RateUsOkListener(private val dialog: RateUsDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.listener(RateUsDialog.okAction)
        AppUtils.openPlayStore(dialog.context!!)
        ReceiptPreferences.setReviewDone(dialog.context!!, true)
        dialog.dismiss()
    }
}
