package com.dalrozo.generator.activity

import com.dalrozo.generator.ui.RateUsDialog
import com.dalrozo.generator.utils.FileActions
import java.io.File

/**
 * The rating dialog's choice on the preview screen: Skip shares now; OK lets the next share go
 * straight through without an ad.
 */
class PdfRenderChoiceHandler(private val activity: PdfRenderActivity) : (Int) -> Unit {
    override fun invoke(choice: Int) {
        // Any choice other than skip or OK does nothing, and OK does not share now.
        if (choice == RateUsDialog.skipAction) {
            FileActions.shareFile(activity, File(activity.filePath))
        } else if (choice == RateUsDialog.okAction) {
            activity.adDismissed = true
        }
    }
}
