/*
 * Drives the receipt form end to end under Robolectric: opening it from the home screen or with a
 * stored receipt, filling fields and dates, and pressing the done or delete menu items. The checks
 * read the stored rows through TestSupport.savedReceipts, the PDF file in the receipt directory
 * and the next activity the application recorded. Saving runs off the main thread, so steps that
 * wait for a save poll with TestSupport.idleUntil rather than idling the looper once. Each test
 * starts from a reset database, and dates are compared as epoch milliseconds built by millis.
 */
package com.dalrozo.generator

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import com.dalrozo.generator.activity.HomeActivity
import com.dalrozo.generator.activity.PdfRenderActivity
import com.dalrozo.generator.activity.ReceiptEditActivity
import com.dalrozo.generator.database.AppDatabase
import com.dalrozo.generator.format.CurrencyHolder
import com.dalrozo.generator.format.ReceiptPdfGenerator
import com.dalrozo.generator.format.ReceiptPreferences
import com.dalrozo.generator.model.Receipt
import com.dalrozo.generator.repository.ReceiptRepository
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ReceiptFormTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.resetDatabase()

    @Test
    fun generateOpensNewFormAndDoneSavesReceiptWritesPdfAndOpensIt() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        home.findViewById<Button>(R.id.btn_generate).performClick()
        // nextStartedActivity removes the intent from the queue, so the later peek only sees what
        // the form starts after done.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ReceiptEditActivity::class.java.name, started.component!!.className)

        // The recorded intent itself builds the form, so the form gets exactly what the home
        // screen sent; with no receipt in it the title shows the create label.
        val form = Robolectric.buildActivity(ReceiptEditActivity::class.java, started).setup().get()
        assertEquals(app.getString(R.string.label_create_receipt), form.supportActionBar!!.title)
        val b = form.binding
        b.ownerNameInput.setText("Ann O'Neil")
        b.tenantNameInput.setText("Bob B.")
        b.addressInput.setText("1 Main St")
        b.rentInput.setText("1200")
        b.paidInput.setText("1000")
        TestSupport.pickDate(b.startDateInput, 2024, Calendar.JANUARY, 15)
        TestSupport.pickDate(b.endDateInput, 2024, Calendar.MARCH, 10)
        // Position 2 is stored as the payment mode personal-check, as the row check below expects.
        b.paymentSpinner.setSelection(2)
        idle()
        shadowOf(form).clickMenuItem(R.id.menu_done)

        // Saving and writing the PDF happen off the main thread; the form starting its next
        // activity, the PDF viewer, marks that both are done.
        TestSupport.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The expected name joins owner and tenant with a hyphen and ends in -1, with the space,
        // apostrophe and periods dropped: Ann O'Neil becomes AnnONeil and Bob B. becomes BobB.
        val pdf = File(ReceiptPdfGenerator.getReceiptDirectory(app), "AnnONeil-BobB-1.pdf")
        assertTrue(pdf.length() > 0)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PdfRenderActivity::class.java.name, opened.component!!.className)
        assertEquals(pdf.absolutePath, opened.getStringExtra("args_file_path"))
        val row = TestSupport.savedReceipts(app).single()
        assertEquals(listOf("Ann O'Neil", "Bob B.", "1 Main St", "personal-check"),
                listOf(row.ownerName, row.tenantName, row.tenantAddress, row.paymentMode))
        assertEquals(1200.0, row.rentAmount, 0.0)
        assertEquals(1000.0, row.paidAmount, 0.0)
        // Each date is stored as the picked day's midnight in epoch milliseconds, written as a
        // string.
        assertEquals(millis(2024, Calendar.JANUARY, 15).toString(), row.startDate)
        assertEquals(millis(2024, Calendar.MARCH, 10).toString(), row.endDate)
    }

    @Test
    fun eachMissingFieldShowsItsErrorAndNothingIsSaved() {
        val form = openForm()
        val b = form.binding
        val required = app.getString(R.string.empty_error_msg)
        val fields = listOf(b.ownerNameInput, b.tenantNameInput, b.addressInput, b.startDateInput, b.endDateInput)
        // Entry i fills field i. There are only four entries, so the end date is never filled and
        // gives the last error. Rent is filled at the address step too.
        val fill = listOf<() -> Unit>(
                { b.ownerNameInput.setText("Ann") },
                { b.tenantNameInput.setText("Bob") },
                { b.addressInput.setText("1 Main St"); b.rentInput.setText("1200") },
                { TestSupport.pickDate(b.startDateInput, 2024, Calendar.JANUARY, 1) },
        )
        // Each pass presses done with fields 0 to i-1 filled: field i must show the required error
        // and field i-1's error must be gone. For example, at i = 2 only owner and tenant are set,
        // so the address shows the error.
        fields.forEachIndexed { i, field ->
            shadowOf(form).clickMenuItem(R.id.menu_done)
            idle()
            assertEquals("field $i", required, layoutOf(field).error?.toString())
            if (i > 0) assertNull(layoutOf(fields[i - 1]).error)
            if (i < fill.size) fill[i]()
        }
        // Five failed attempts leave no row, no PDF file and no started activity; listFiles may
        // return null when the directory does not exist, hence isNullOrEmpty.
        assertTrue(TestSupport.savedReceipts(app).isEmpty())
        assertTrue(ReceiptPdfGenerator.getReceiptDirectory(app).listFiles().isNullOrEmpty())
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun paidFollowsRentWhileAPrefixAndBalanceAndDatesUseStoredFormats() {
        // Currency and date format are stored before the form opens, so the form picks them up as
        // it builds.
        ReceiptPreferences.setCurrency(app, CurrencyHolder("Euro area", "€", "EUR"))
        ReceiptPreferences.setDateFormat(app, "dd/MM/yyyy")
        val b = openForm().binding
        // While paid is untouched it copies each rent value as it is typed, so the balance stays €
        // 0.00.
        for (rent in listOf("1", "12", "1200")) {
            b.rentInput.setText(rent)
            idle()
            assertEquals(rent, b.paidInput.text.toString())
        }
        assertEquals("€ 0.00", b.balanceInput.text.toString())
        b.paidInput.setText("500")
        idle()
        assertEquals("€ 700.00", b.balanceInput.text.toString())
        // Paid was edited to 500, so a new rent of 12000 leaves it alone: 12000 - 500 gives €
        // 11,500.00, with a grouping comma and two decimals.
        b.rentInput.setText("12000")
        idle()
        assertEquals("500", b.paidInput.text.toString())
        assertEquals("€ 11,500.00", b.balanceInput.text.toString())
        TestSupport.pickDate(b.startDateInput, 2024, Calendar.FEBRUARY, 5)
        // The pattern dd/MM/yyyy turns 5 February 2024 into 05/02/2024.
        assertEquals("05/02/2024", b.startDateInput.text.toString())
    }

    @Test
    fun storedReceiptOpensForEditSavesInPlaceAndDeletesAfterConfirm() {
        val start = millis(2024, Calendar.JANUARY, 1).toString()
        // The save runs on its own thread, and join waits for it to end.
        thread {
            ReceiptRepository(AppDatabase.getDatabase(app)).save(Receipt(uuid = "u-1", ownerName = "Ann",
                    tenantName = "Bob", rentAmount = 1200.0, paidAmount = 0.0, tenantAddress = "1 Main St",
                    startDate = start, endDate = millis(2024, Calendar.FEBRUARY, 29).toString(),
                    paymentMode = "money-order"))
        }.join()
        val stored = TestSupport.savedReceipts(app).single()

        val form = openForm(stored)
        val b = form.binding
        assertEquals(app.getString(R.string.label_edit_receipt), form.supportActionBar!!.title)
        // With no stored date format the dates read like Jan-01-2024; the 2024 leap day shows as
        // Feb-29-2024, and rent 1200.0 and paid 0.0 show without decimals.
        assertEquals(listOf("Ann", "Bob", "1 Main St", "1200", "0", "Jan-01-2024", "Feb-29-2024"),
                listOf(b.ownerNameInput, b.tenantNameInput, b.addressInput, b.rentInput, b.paidInput,
                        b.startDateInput, b.endDateInput).map { it.text.toString() })
        // The stored mode money-order selects spinner position 3.
        assertEquals(3, b.paymentSpinner.selectedItemPosition)

        b.tenantNameInput.setText("Carl")
        shadowOf(form).clickMenuItem(R.id.menu_done)
        TestSupport.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Done on an opened receipt keeps its id, so the row changes in place and no second row
        // appears.
        val updated = TestSupport.savedReceipts(app).single()
        assertEquals(stored.id, updated.id)
        assertEquals("Carl", updated.tenantName)

        shadowOf(form).clickMenuItem(R.id.menu_delete)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Delete asks first: the row is still there until the positive button is clicked.
        assertTrue(TestSupport.savedReceipts(app).isNotEmpty())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The test waits for the form to finish before it reads the table.
        TestSupport.idleUntil { form.isFinishing }
        assertTrue(TestSupport.savedReceipts(app).isEmpty())
    }

    @Test
    fun aSecondSaveUnderTheSameUuidWithoutAnIdUpdatesTheRow() {
        val repository = ReceiptRepository(AppDatabase.getDatabase(app))
        thread {
            repository.save(Receipt(uuid = "u-1", ownerName = "Ann"))
            repository.save(Receipt(uuid = "u-1", ownerName = "Carl"))
        }.join()
        assertEquals("Carl", TestSupport.savedReceipts(app).single().ownerName)
    }

    @Test
    fun aDatePickedAfterTheFormIsRecreatedReachesTheField() {
        // Opens the date picker, then recreates the activity while the picker shows. The picker is
        // found again by its fragment tag in the new activity's fragment manager, and the date it
        // returns must land in the new activity's field, in the default Feb-05-2024 form.
        val controller = Robolectric.buildActivity(ReceiptEditActivity::class.java,
                Intent(app, ReceiptEditActivity::class.java)).setup()
        controller.get().binding.startDateInput.performClick()
        idle()
        controller.recreate()
        idle()
        val picker = (controller.get().supportFragmentManager.findFragmentByTag("date_picker")
                as DialogFragment).dialog as DatePickerDialog
        picker.updateDate(2024, Calendar.FEBRUARY, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Feb-05-2024", controller.get().binding.startDateInput.text.toString())
    }

    /**
     * With receipt null the extra is still put, holding null, and the form opens empty.
     */
    private fun openForm(receipt: Receipt? = null): ReceiptEditActivity {
        val intent = Intent(app, ReceiptEditActivity::class.java).putExtra("args_receipt", receipt)
        val form = Robolectric.buildActivity(ReceiptEditActivity::class.java, intent).setup().get()
        // Runs the work the form posted to the main looper while starting, before the test types
        // into it.
        idle()
        return form
    }

    /**
     * Walks up from the field to the nearest TextInputLayout, which holds the error text. The
     * field must sit inside one, or the walk runs off the top of the view tree.
     */
    private fun layoutOf(field: View): TextInputLayout {
        var parent = field.parent
        while (parent !is TextInputLayout) parent = parent.parent
        return parent
    }

    private fun millis(year: Int, month: Int, day: Int): Long =
            Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis

    /**
     * Runs only the tasks already posted to the main looper; it does not wait for background
     * threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
