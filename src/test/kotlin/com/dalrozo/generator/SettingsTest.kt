/*
 * Checks the settings page of the home screen. Its three spinners show and store the currency,
 * date format and receipts-per-page preferences, the template row makes a round trip through the
 * template picker, and the about row opens the about screen. TextBinder.setDateText is also
 * checked against the stored date format.
 */
package com.dalrozo.generator

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dalrozo.generator.activity.AboutUsActivity
import com.dalrozo.generator.activity.HomeActivity
import com.dalrozo.generator.activity.TemplateActivity
import com.dalrozo.generator.adapter.CurrencyAdapter
import com.dalrozo.generator.format.CurrencyHolder
import com.dalrozo.generator.format.ReceiptPreferences
import com.dalrozo.generator.format.TextBinder
import com.dalrozo.generator.ui.SettingsFragment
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
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = TestSupport.resetDatabase()

    /**
     * Moves the home pager to page 3 and takes the fourth fragment in the fragment manager as the
     * settings page, so this relies on the fragments being listed in page order.
     */
    private fun openSettings(): Pair<HomeActivity, SettingsFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<ViewPager>(ResourceIds.view_pager).currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        return home to home.supportFragmentManager.fragments[3] as SettingsFragment
    }

    private fun SettingsFragment.spinners() =
        listOf(ResourceIds.spinner_currency, ResourceIds.spinner_date_format, ResourceIds.spinner_receipt_count)
            .map { requireView().findViewById<Spinner>(it) }

    @Test
    fun spinnersShowAndStoreTheSettings() {
        // Presets whose spinner positions are checked next: currency index 3, dd-MM-yyyy at
        // position 2, and 2 receipts per page at position 1.
        ReceiptPreferences.setCurrency(app, CurrencyAdapter.currencies[3])
        ReceiptPreferences.setDateFormat(app, "dd-MM-yyyy")
        ReceiptPreferences.setReceiptPerPage(app, 2)
        val spinners = openSettings().second.spinners()
        assertEquals(listOf(3, 2, 1), spinners.map { it.selectedItemPosition })

        // Choosing positions 7, 4 and 2 must store currency 7 with its symbol, the EEE MMM dd yyyy
        // format and 3 receipts per page; the count is one more than its position.
        listOf(7, 4, 2).forEachIndexed { i, position -> spinners[i].setSelection(position) }
        // Spinner selection callbacks run on the main looper, so it is idled before the
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(CurrencyAdapter.currencies[7], ReceiptPreferences.getCurrency(app))
        assertEquals(CurrencyAdapter.currencies[7].currency, ReceiptPreferences.getCurrencySymbol(app))
        assertEquals("EEE MMM dd yyyy", ReceiptPreferences.getDateFormat(app))
        assertEquals(3, ReceiptPreferences.getReceiptPerPage(app))
    }

    @Test
    fun unknownStoredValuesSelectTheFirstEntry() {
        // None of these values is in its spinner's list, so each spinner falls back to position 0.
        ReceiptPreferences.setCurrency(app, CurrencyHolder("Atlantis", "A¤", "XAA"))
        ReceiptPreferences.setDateFormat(app, "yyyy/MM/dd")
        ReceiptPreferences.setReceiptPerPage(app, 5)

        assertEquals(listOf(0, 0, 0), openSettings().second.spinners().map { it.selectedItemPosition })
    }

    @Test
    fun chosenTemplateIsStoredAndShown() {
        val (home, fragment) = openSettings()
        val label = fragment.requireView().findViewById<TextView>(ResourceIds.text_view_template_holder)
        // With no stored template, the label reads Template: Default.
        assertEquals("Template: Default", label.text.toString())

        fragment.requireView().findViewById<android.view.View>(ResourceIds.layout_template).performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(TemplateActivity::class.java.name, request.intent.component!!.className)
        val picker = Robolectric.buildActivity(TemplateActivity::class.java, request.intent).setup().get()
        val pager = picker.findViewById<ViewPager>(R.id.view_pager)
        // The picker opens on page 2; moving to page 1 and pressing select returns table.
        assertEquals(2, pager.currentItem)
        pager.currentItem = 1
        picker.findViewById<Button>(R.id.btn_select).performClick()

        val result = shadowOf(picker)
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("table", result.resultIntent.getStringExtra("args_selected_template"))
        // Robolectric does not hand the result back by itself, so it is given to the home
        // activity, which stores the template and relabels the row.
        shadowOf(home).receiveResult(request.intent, result.resultCode, result.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("table", ReceiptPreferences.getTemplate(app))
        assertEquals("Template: Table", label.text.toString())
    }

    @Test
    fun aboutRowOpensAboutScreen() {
        val (home, fragment) = openSettings()
        fragment.requireView().findViewById<android.view.View>(ResourceIds.layout_about_us).performClick()

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, intent.component!!.className)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, intent).setup().get()
        // The about screen stays open after setup.
        assertFalse(about.isFinishing)
    }

    @Test
    fun dateTextFallsBackToThePattern() {
        ReceiptPreferences.setDateFormat(app, "dd-MM-yyyy")
        val view = TextView(app)
        // One real date, then an empty string, zero, a negative number and plain text. Only the
        // first is formatted: month 0 is January, so 15 January 2024 shows as 15-01-2024. Each of
        // the others shows the pattern itself.
        val shown = listOf(GregorianCalendar(2024, 0, 15).timeInMillis.toString(), "", "0", "-5", "soon")
            .map { TextBinder.setDateText(view, it); view.text.toString() }

        assertEquals(listOf("15-01-2024") + List(4) { "dd-MM-yyyy" }, shown)
    }
}
