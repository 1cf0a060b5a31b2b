package com.dalrozo.generator.activity

import android.view.View

/**
 * Opens the signature pad for the receipt being edited.
 */
class ReceiptEditSignClickListener(private val activity: ReceiptEditActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws if no receipt is loaded, because receipt must be non-null here.
        SignatureActivity.start(activity, activity.viewModel.receipt!!.uuid)
    }
}
