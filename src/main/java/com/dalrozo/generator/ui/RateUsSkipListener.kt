/*
 * Skip-button handler that reports skipAction to the dialog's callback, then dismisses it.
 */
package com.dalrozo.generator.ui

import android.view.View

internal class RateUsSkipListener(private val dialog: RateUsDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.listener(RateUsDialog.skipAction)
        dialog.dismiss()
    }
}
