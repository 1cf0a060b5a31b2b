/*
 * Follows a signature from the pad to the PDF. The form starts the signature screen for its
 * receipt's uuid, strokes on the pad are saved as a JPEG named after that uuid, the form shows the
 * image once the result arrives, and the saved receipt's PDF carries an image. Native graphics
 * mode makes the pad and bitmaps draw real pixels, so file sizes and drawable types can be
 * checked.
 */
package com.dalrozo.generator

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.dalrozo.generator.activity.ReceiptEditActivity
import com.dalrozo.generator.activity.SignatureActivity
import com.dalrozo.generator.format.ReceiptPdfGenerator
import com.github.gcacace.signaturepad.views.SignaturePad
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignatureTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.resetDatabase()

    @Test
    fun drawnSignatureIsSavedShownOnFormAndPrintedInPdf() {
        val form = Robolectric.buildActivity(ReceiptEditActivity::class.java,
                Intent(app, ReceiptEditActivity::class.java)).setup().get()
        idle()
        // The uuid ties together the request, the image file and the receipt.
        val uuid = form.viewModel.receipt!!.uuid
        val signatureView = form.findViewById<ImageView>(ResourceIds.image_view_signature)
        signatureView.performClick()
        val request = shadowOf(form).nextStartedActivityForResult
        // Request code 101 and the uuid extra are the values the form sends.
        assertEquals(101, request.requestCode)
        assertEquals(SignatureActivity::class.java.name, request.intent.component!!.className)
        assertEquals(uuid, request.intent.getStringExtra("args_uuid"))

        val signature = Robolectric.buildActivity(SignatureActivity::class.java, request.intent).setup().get()
        idle()
        val pad = signature.findViewById<SignaturePad>(R.id.signature_pad)
        draw(pad)
        assertFalse(pad.isEmpty)
        // Clear must empty the pad; a second stroke is drawn so that the save has something to
        // write.
        signature.findViewById<View>(R.id.btn_clear).performClick()
        assertTrue(pad.isEmpty)
        draw(pad)
        signature.findViewById<View>(R.id.btn_save).performClick()
        // The test waits for the signature screen to finish, then checks the result code and the
        // file.
        TestSupport.idleUntil { signature.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(signature).resultCode)
        val image = File(app.filesDir, "$uuid.jpg")
        assertTrue(image.length() > 0)

        assertFalse(signatureView.drawable is BitmapDrawable)
        // No result intent is passed, so the form must load the signature without one; only after
        // this does the view hold a bitmap.
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(signatureView.drawable is BitmapDrawable)

        val b = form.binding
        b.ownerNameInput.setText("Ann")
        b.tenantNameInput.setText("Bob")
        b.addressInput.setText("1 Main St")
        b.rentInput.setText("1200")
        TestSupport.pickDate(b.startDateInput, 2024, Calendar.JANUARY, 1)
        TestSupport.pickDate(b.endDateInput, 2024, Calendar.JANUARY, 31)
        // Drops the intents recorded earlier, so the wait below stops on the PDF viewer.
        shadowOf(app).clearNextStartedActivities()
        shadowOf(form).clickMenuItem(R.id.menu_done)
        val pdf = File(ReceiptPdfGenerator.getReceiptDirectory(app), "Ann-Bob-1.pdf")
        TestSupport.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val page = PdfReader(pdf.absolutePath).getPageN(1)
        val xObjects = page.getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT)
        // Looks through page 1's XObject resources for one whose Subtype is Image, which is how a
        // placed picture is stored in a PDF.
        assertTrue(xObjects.keys.any { PdfName.IMAGE == (xObjects.getDirectObject(it) as PdfDictionary).get(PdfName.SUBTYPE) })
    }

    /**
     * Sends one stroke of five points: down at the first, moves in between, up at the last, all
     * sharing one down time with 20 ms between event times.
     */
    private fun draw(pad: SignaturePad) {
        val t = SystemClock.uptimeMillis()
        val points = listOf(20f to 20f, 60f to 50f, 100f to 30f, 140f to 60f, 180f to 40f)
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val event = MotionEvent.obtain(t, t + i * 20L, action, x, y, 0)
            pad.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
