/*
 * Clears the signature pad in SignatureActivity when its clear button is clicked, so the user can
 * draw the signature again.
 */
package com.dalrozo.generator.activity

import android.view.View
import com.github.gcacace.signaturepad.views.SignaturePad
import com.dalrozo.generator.R

class ClearButtonClickListener(private val activity: SignatureActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val signaturePad = activity.findViewById<SignaturePad>(R.id.signature_pad)
        signaturePad.clear()
    }
}
