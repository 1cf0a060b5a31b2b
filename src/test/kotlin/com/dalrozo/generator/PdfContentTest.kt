/*
 * Generates receipt PDFs with ReceiptPdfGenerator and reads their text back with iText to check
 * layout and wording. Settings are stored in ReceiptPreferences before each generate call: date
 * format and currency in @Before, then receipts per page and template inside the tests, and they
 * carry over to later calls in the same test. The receipt helper gives a period spanning three
 * calendar months with 500 of the 1200 rent left unpaid. Each test overrides only what it checks.
 */
package com.dalrozo.generator

import com.dalrozo.generator.activity.TemplateActivity.TemplatePagerAdapter
import com.dalrozo.generator.format.CurrencyHolder
import com.dalrozo.generator.format.ReceiptPdfGenerator
import com.dalrozo.generator.format.ReceiptPreferences
import com.dalrozo.generator.model.Receipt
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class PdfContentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun storeSettings() {
        // The expected text below depends on these settings: dates print as day-month-year with
        // dashes, and amounts carry the euro sign.
        ReceiptPreferences.setDateFormat(app, "dd-MM-yyyy")
        ReceiptPreferences.setCurrency(app, CurrencyHolder("Eurozone", "€", "EUR"))
    }

    private fun day(month: Int, day: Int) =
        GregorianCalendar(2024, month, day, 15, 30).timeInMillis.toString()

    private fun receipt(
        paid: Double = 700.0,
        mode: String = "e-transfer",
        start: String = day(Calendar.JANUARY, 15),
        end: String = day(Calendar.MARCH, 10),
    ) = Receipt(
        uuid = "u-1", ownerName = "Olga O'Neil", tenantName = "Tom Tenant", rentAmount = 1200.0,
        paidAmount = paid, tenantAddress = "12 Elm Street", startDate = start, endDate = end,
        paymentMode = mode,
    )

    private fun pages(file: File): List<String> {
        val reader = PdfReader(file.absolutePath)
        try {
            return (1..reader.numberOfPages).map {
                // Runs of whitespace, line breaks included, become single spaces so that phrases
                // wrapped across lines still match.
                PdfTextExtractor.getTextFromPage(reader, it).replace(Regex("\\s+"), " ")
            }
        } finally {
            reader.close()
        }
    }

    @Test
    fun oneReceiptPerMonthInDefaultTemplate() {
        // With one receipt per page, the period is split by calendar month. The first page starts
        // on the start day, the middle page covers its whole month and the last page ends on the
        // end day.
        ReceiptPreferences.setReceiptPerPage(app, 1)
        val first = ReceiptPdfGenerator(app).generate(receipt())

        // The name joins the owner and tenant names with spaces and the apostrophe removed,
        // followed by a counter; the next file gets 2.
        assertEquals("OlgaONeil-TomTenant-1.pdf", first.name)
        val text = pages(first)
        assertEquals(3, text.size)
        listOf(
            "January 2024" to "15-01-2024 to 31-01-2024",
            "February 2024" to "01-02-2024 to 29-02-2024",
            "March 2024" to "01-03-2024 to 10-03-2024",
        ).forEachIndexed { page, (month, period) ->
            assertTrue(text[page], text[page].contains("RENT RECEIPT $month"))
            assertTrue(text[page], text[page].contains("for the period from $period."))
        }
        assertTrue(text[0], text[0].contains(
            "Received sum of € 700.0(seven hundred) from Tom Tenant towards the rent of property " +
                "situated at 12 Elm Street"))
        // Only the outstanding balance, 1200.0 - 700.0 = 500, is printed with two decimals; the
        // other amounts show the Double's own text.
        assertTrue(text[0], text[0].contains(
            "Of the rent €1200.0 owed,€700.0 has been paid and €500.00 remains outstanding."))
        // The stored mode "e-transfer" is printed capitalised.
        assertTrue(text[0], text[0].contains("Payment mode: E-transfer"))

        ReceiptPreferences.setReceiptPerPage(app, 3)
        // Three per page fits all three months on one page, and paying the full rent drops the
        // outstanding sentence.
        val second = ReceiptPdfGenerator(app).generate(receipt(paid = 1200.0))

        assertEquals("OlgaONeil-TomTenant-2.pdf", second.name)
        val packed = pages(second)
        assertEquals(1, packed.size)
        assertTrue(packed[0], packed[0].contains("from 01-03-2024 to 10-03-2024"))
        assertFalse(packed[0], packed[0].contains("remains outstanding"))

        // An end before the start gives the same three months.
        val reversed = pages(ReceiptPdfGenerator(app).generate(
            receipt(start = day(Calendar.MARCH, 10), end = day(Calendar.JANUARY, 15))))
        // The setting is still three per page, so all three receipts land on the first page.
        assertEquals(3, Regex("RENT RECEIPT").findAll(reversed[0]).count())
    }

    @Test
    fun eachTemplateHasItsOwnWording() {
        // Each template uses its own labels for the same receipt, and "money-order" prints as
        // "Money order".
        val wording = mapOf(
            TemplatePagerAdapter.simpleTemplate.name to listOf(
                "Property Address:", "Rental Period: 15-01-2024 to 31-01-2024",
                "Payment Type: Money order", "Balance Amount: € 500.0",
                "€500.00 remains outstanding."),
            TemplatePagerAdapter.tableTemplate.name to listOf(
                "Received from Tom Tenant", "Sum of € 700.0(seven hundred)",
                "For the period 15-01-2024 to 31-01-2024", "Payment mode Money order"),
            TemplatePagerAdapter.defaultTemplate.name to listOf(
                "towards the rent of property situated at", "Payment mode: Money order"),
        )
        // Each template's page must hold exactly one of these marker phrases, so wording leaking
        // in from another template would fail the count.
        val allPhrases = listOf("Property Address:", "Received from", "towards the rent")
        wording.forEach { (template, phrases) ->
            ReceiptPreferences.setTemplate(app, template)
            val text = pages(ReceiptPdfGenerator(app).generate(
                receipt(mode = "money-order", end = day(Calendar.JANUARY, 31))))
            assertEquals(template, 1, text.size)
            phrases.forEach { assertTrue("$template: ${text[0]}", text[0].contains(it)) }
            assertEquals(template, 1, allPhrases.count { text[0].contains(it) })
        }
    }

    @Test
    fun unknownPaymentModePrintsCash() {
        ReceiptPreferences.setTemplate(app, TemplatePagerAdapter.tableTemplate.name)
        val text = pages(ReceiptPdfGenerator(app).generate(
            receipt(mode = "barter", end = day(Calendar.JANUARY, 20))))

        // The table template prints an unrecognised mode such as "barter" as Cash.
        assertTrue(text[0], text[0].contains("Payment mode Cash"))
    }

    @Test
    fun tallReceiptsLowerTheReceiptsOnAPage() {
        ReceiptPreferences.setReceiptPerPage(app, 3)
        ReceiptPreferences.setTemplate(app, TemplatePagerAdapter.tableTemplate.name)
        // Ten address lines make each receipt tall, so with three per page only two fit on the
        // first page and the third moves to a second page.
        val address = (1..10).joinToString("\n") { "Line $it of a long street address" }
        val text = pages(ReceiptPdfGenerator(app).generate(receipt().copy(tenantAddress = address)))

        assertEquals(listOf(2, 1), text.map { Regex("RENT RECEIPT").findAll(it).count() })
    }
}
