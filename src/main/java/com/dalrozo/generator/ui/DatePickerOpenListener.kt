package com.dalrozo.generator.ui

import android.view.View
import com.dalrozo.generator.activity.ReceiptEditActivity

class DatePickerOpenListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Despite the name, this opens the receipt editor; activity!! throws if the fragment is
        // detached.
        ReceiptEditActivity.start(fragment.activity!!)
    }
}
