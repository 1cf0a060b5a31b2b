/*
 * Turns the edit view model's named events into actions on the screen: showing or dismissing the
 * saving dialog, opening the saved PDF, showing a toast or closing the screen. The progress dialog
 * is held on the activity, so "dismiss_progress" needs an earlier "show_progress" to have set it.
 * Names not listed are ignored.
 */
package com.dalrozo.generator.activity

import android.app.ProgressDialog
import androidx.lifecycle.Observer
import com.dalrozo.generator.format.ReceiptPdfGenerator
import com.dalrozo.generator.utils.AppUtils
import com.dalrozo.generator.utils.Event
import com.dalrozo.generator.utils.FileActions
import java.io.File

/**
 * Carries out the edit view model's messages on the screen.
 */
class ReceiptEditObserver(private val activity: ReceiptEditActivity) : Observer<Event<String>> {
    override fun onChanged(event: Event<String>?) {
        if (event == null) {
            return
        }
        // "show_toast" casts its content to String, so it must carry text, while "open_pdf" skips
        // content that is not a File.
        when (event.name) {
            "show_progress" -> activity.progressDialog =
                    ProgressDialog.show(activity, "Saving", "Please wait!..", false)
            "dismiss_progress" -> activity.progressDialog.dismiss()
            "open_pdf" -> (event.content as? File)?.let { openPdf(it) }
            "show_toast" -> activity.showToast(event.content as String)
            "finish_activity" -> activity.finish()
        }
    }

    private fun openPdf(file: File) {
        // Below API 21 the PDF goes to an external viewer instead of the in-app preview.
        if (AppUtils.isPdfRenderSupported()) {
            // The file count feeds the rating prompt on the preview screen.
            val fileCount = ReceiptPdfGenerator.getReceiptDirectory(activity).listFiles()?.size ?: 0
            PdfRenderActivity.start(activity, file.absolutePath, fileCount)
        } else {
            FileActions.openFile(activity, file)
        }
    }
}
