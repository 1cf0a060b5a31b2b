/*
 * Builds and shows a delete confirmation alert. The caller passes the actual deletion as the
 * Delete button's listener; nothing here deletes anything.
 */
package com.dalrozo.generator.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object DeleteDialog {

    /**
     * Only Delete reaches the listener; Cancel just closes the dialog.
     */
    fun showDeleteConfirmation(context: Context, listener: DialogInterface.OnClickListener) {
        // show() builds and displays in one call, so no dialog reference is kept.
        AlertDialog.Builder(context)
                .setTitle("Delete?")
                .setMessage("This can't be undone.")
                .setPositiveButton("Delete", listener)
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .show()
    }
}
