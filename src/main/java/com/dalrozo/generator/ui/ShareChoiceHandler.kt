/*
 * Handles the rating dialog's result. Skip shares the selected file right away, ok marks the next
 * share as pending, and any other choice does nothing.
 */
package com.dalrozo.generator.ui

import com.dalrozo.generator.utils.FileActions

class ShareChoiceHandler(private val parent: ShareClickListener) : (Int) -> Unit {
    override fun invoke(choice: Int) {
        if (choice == RateUsDialog.skipAction) {
            // Just show the file share
            FileActions.shareFile(parent.fragment.context!!, parent.fragment.selectedFile!!)
        } else if (choice == RateUsDialog.okAction) {
            parent.fragment.pendingShare = true
        }
    }
}
