/*
 * Deletes the edit activity's current receipt through its view model when the dialog button this
 * listener is set on is pressed; which is not checked.
 */
package com.dalrozo.generator.activity

import android.content.DialogInterface

class ConfirmDialogListener(private val activity: ReceiptEditActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.viewModel.deleteReceipt()
    }
}
