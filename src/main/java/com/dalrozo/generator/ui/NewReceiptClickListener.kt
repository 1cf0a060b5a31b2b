package com.dalrozo.generator.ui

import android.view.View
import com.dalrozo.generator.activity.ReceiptEditActivity

/**
 * Keeps the fragment and asks for its activity only when clicked.
 */
class NewReceiptClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Opens the receipt editor on a new receipt; activity!! throws if the fragment is detached.
        ReceiptEditActivity.start(fragment.activity!!)
    }
}
