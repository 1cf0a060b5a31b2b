/*
 * Saves the drawn signature as an image named after the activity's UUID, then closes the signature
 * screen with RESULT_OK. All steps run in order in one coroutine on the main dispatcher, because
 * they show and dismiss a dialog, read the pad view and finish the activity.
 */
package com.dalrozo.generator.activity

import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import com.github.gcacace.signaturepad.views.SignaturePad
import com.dalrozo.generator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class SaveButtonClickListener(private val activity: SignatureActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        GlobalScope.launch(Dispatchers.Main) {
            val progressDialog =
                ProgressDialog.show(activity, "Saving", "Please wait!..", false)
            activity.setProgressDialog(progressDialog)
            val appDirectory = activity.baseContext.filesDir
            // The file goes in the app's private files directory as <uuid>.jpg, so a different
            // UUID gives a different file.
            val imageFile = File(appDirectory, "${activity.getUuid()}.jpg")
            val signaturePad = activity.findViewById<SignaturePad>(R.id.signature_pad)
            val bitmap = signaturePad.signatureBitmap
            activity.saveSignature(bitmap, imageFile)
            activity.getProgressDialog().dismiss()
            // RESULT_OK is set before finish so the calling screen's result callback sees the save
            // completed.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
