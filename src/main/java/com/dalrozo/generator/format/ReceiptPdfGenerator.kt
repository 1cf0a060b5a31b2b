/*
 * Builds an A4 PDF with one rent receipt for each month in a receipt's date range and returns the
 * new file. generate reads the date format, receipts-per-page and template preferences, then
 * splits the period into months with DateRanges. buildDocument turns each month into a Paragraph
 * using one of three layouts, and every layout shares the fonts and cell helpers defined here.
 * Only the first month's paragraph is rendered into a scratch PDF to measure its height.
 * calculateOptimalPages turns that height into a receipts-per-page count and a gap, and both are
 * reused for every later month. The BorderPdfEvent's drawBorder flag is on while a receipt is
 * added and off while the spacer after it is added.
 */
package com.dalrozo.generator.format

import android.content.Context
import android.os.Environment
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element.ALIGN_CENTER
import com.itextpdf.text.Element.ALIGN_LEFT
import com.itextpdf.text.Font
import com.itextpdf.text.Image
import com.itextpdf.text.TabSettings
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle.NO_BORDER
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.draw.LineSeparator
import com.dalrozo.generator.activity.TemplateActivity
import com.dalrozo.generator.adapter.PaymentModeAdapter
import com.dalrozo.generator.model.Receipt
import com.dalrozo.generator.utils.AppUtils
import com.dalrozo.generator.utils.BorderPdfEvent
import com.dalrozo.generator.utils.DateRanges
import com.dalrozo.generator.utils.NumberToWords
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class ReceiptPdfGenerator(private val context: Context) {
    /**
     * Both fonts are read from the bundled assets when the generator is constructed. IDENTITY_H
     * encoding lets any glyph in the font be addressed, so currency symbols outside Latin-1 can
     * print.
     */
    private var normalBaseFontEncoded: BaseFont = BaseFont.createFont(
            "assets/fonts/Roboto-Regular.ttf", BaseFont.IDENTITY_H, false,
    )
    private var boldBaseFontEncoded: BaseFont = BaseFont.createFont(
            "assets/fonts/Roboto-Bold.ttf", BaseFont.IDENTITY_H, false,
    )

    /**
     * These three fonts are shared by every layout. The label and title fonts apply the bold style
     * on top of the regular base font.
     */
    private val textFont: Font = Font(normalBaseFontEncoded, 12f, Font.NORMAL, BaseColor.BLACK)
    private val labelFont: Font = Font(normalBaseFontEncoded, 12f, Font.BOLD, BaseColor.BLACK)
    private val titleFont: Font = Font(normalBaseFontEncoded, 16f, Font.BOLD, BaseColor.BLACK)

    /**
     * Cells are borderless unless withBorder is true, in which case iText's default cell border is
     * kept. The colour is always set and defaults to white. The top and bottom widths are applied
     * only when positive, so 0 leaves the cell's existing width unchanged.
     */
    private fun createCell(
            text: String,
            align: Int,
            font: Font,
            border: BaseColor = BaseColor.WHITE,
            borderWidthTop: Float = 0f,
            borderWidthBottom: Float = 0f,
            withBorder: Boolean = false,
    ): PdfPCell {
        val cell = PdfPCell(Phrase(text, font))
        cell.horizontalAlignment = align
        if (!withBorder) {
            cell.border = NO_BORDER
        }
        cell.borderColor = border
        if (borderWidthTop > 0) {
            cell.borderWidthTop = borderWidthTop
        }
        if (borderWidthBottom > 0) {
            cell.borderWidthBottom = borderWidthBottom
        }
        return cell
    }

    /**
     * Builds a full-width single-column table with the title centred above the subtitle. The
     * compact layout uses it with "RENT RECEIPT" and the month label.
     */
    private fun buildHeaderTable(title: String, subTitle: String): PdfPTable {
        val table = PdfPTable(1)
        table.widthPercentage = 100f

        table.addCell(createCell(title, align = ALIGN_CENTER, font = titleFont))
        table.addCell(createCell(subTitle, align = ALIGN_CENTER, font = textFont))

        return table
    }

    /**
     * Builds the label/value table for the plain layout. The 2:8 weights give the label column 20%
     * of the width. Rows are added in pairs because the table has two columns.
     */
    private fun buildDetailTable(
            receipt: Receipt,
            startDate: String,
            endDate: String,
            currency: String?,
    ): PdfPTable {
        val table = PdfPTable(2)
        table.widthPercentage = 100f
        table.setWidths(intArrayOf(2, 8))

        table.addCell(createCell("Received from", ALIGN_LEFT, labelFont))
        table.addCell(createCell(receipt.tenantName, ALIGN_LEFT, textFont))

        // The amount is followed immediately by its words in parentheses, with no space between
        // them. toLong drops any fractional part before conversion, so 1500.75 is spelled as 1500.
        // A null currency prints as the text "null".
        val paidPriceWithCurrency = "$currency ${receipt.paidAmount}" +
                "(${NumberToWords.NumberToWordsConverter().convert(receipt.paidAmount.toLong())})"
        table.addCell(createCell("Sum of", ALIGN_LEFT, labelFont))
        table.addCell(createCell(paidPriceWithCurrency, ALIGN_LEFT, textFont))

        table.addCell(createCell("For rent at", ALIGN_LEFT, labelFont))
        table.addCell(createCell(receipt.tenantAddress, ALIGN_LEFT, textFont))

        val date = "$startDate to $endDate"
        table.addCell(createCell("For the period", ALIGN_LEFT, labelFont))
        table.addCell(createCell(date, ALIGN_LEFT, textFont))

        table.addCell(createCell("Received by", ALIGN_LEFT, labelFont))
        table.addCell(createCell(receipt.ownerName, ALIGN_LEFT, textFont))

        // The stored payment mode value is mapped to an adapter position, and that position is
        // mapped to its display text.
        val paymentModeIndex = PaymentModeAdapter.findPaymentModePosition(receipt.paymentMode)
        val paymentModeText = PaymentModeAdapter.getPaymentMode(paymentModeIndex).display
        table.addCell(createCell("Payment mode", ALIGN_LEFT, labelFont))
        table.addCell(createCell(paymentModeText, ALIGN_LEFT, textFont))

        // A negative balance (overpayment) is printed as is. For example, rent 1000 and paid 1200
        // gives "-200".
        val balance = receipt.rentAmount - receipt.paidAmount
        val balanceWithCurrency = "$currency $balance"
        table.addCell(createCell("Balance", ALIGN_LEFT, labelFont))
        table.addCell(createCell(balanceWithCurrency, ALIGN_LEFT, textFont))
        return table
    }

    /**
     * Holds how many receipts fit on one page and the vertical gap, in points, added after each
     * receipt.
     */
    data class OptimalPageConfig(
            val pageCount: Int,
            val spacing: Float,
    )

    /**
     * Renders the receipt into a scratch PDF and returns the height recorded
     * by the border event while it was drawn.
     */
    @Throws(DocumentException::class, FileNotFoundException::class)
    private fun measureHeight(receiptForMonth: Paragraph): Float {
        /**
         * The scratch file in filesDir has a fixed name, so every call overwrites the previous
         * measurement file. drawBorder is switched on before the add so the event records the
         * receipt's height, and that height is read before the document is closed.
         */
        val heightCalculateDocument = Document()
        val pdfWriter = PdfWriter.getInstance(
                heightCalculateDocument,
                FileOutputStream(File(context.filesDir, "height_calculate.pdf")),
        )
        val borderPdfEvent = BorderPdfEvent()
        pdfWriter.pageEvent = borderPdfEvent
        heightCalculateDocument.open()
        heightCalculateDocument.setPageSize(PageSize.A4)
        borderPdfEvent.drawBorder = true
        heightCalculateDocument.add(receiptForMonth)
        val receiptHeight = borderPdfEvent.borderHeight
        heightCalculateDocument.close()
        return receiptHeight
    }

    /**
     * Used for the table template. The layout is a heading line (title, month, separator, end
     * date), the detail table, an optional signature image, and the owner name pushed to a tab
     * stop.
     */
    private fun buildPlainDocument(
            receipt: Receipt,
            month: String,
            startDate: String,
            endDate: String,
    ): Paragraph {
        val document = Paragraph()

        val labelPhrase = Chunk("RENT RECEIPT ", titleFont)
        val monthPhrase = Chunk(month, textFont)
        val endDatePhrase = Chunk(endDate, textFont)

        val borderChunk = Chunk(LineSeparator())

        // Add Document Items
        document.add(labelPhrase)
        document.add(monthPhrase)
        document.add(borderChunk)
        document.add(endDatePhrase)
        document.alignment = ALIGN_LEFT
        document.add(Chunk.NEWLINE)
        document.add(buildDetailTable(
                receipt, startDate, endDate, ReceiptPreferences.getCurrencySymbol(context),
        ))
        document.add(Chunk.NEWLINE)

        // The signature is looked up as "<uuid>.jpg" in filesDir and is added only when that file
        // exists. The true flag lets the line's leading grow to fit the image, which is scaled to
        // 50%.
        val ownerFile = File(context.filesDir, "${receipt.uuid}.jpg")
        if (ownerFile.exists()) {
            val ownerSign = Image.getInstance(ownerFile.absolutePath)
            ownerSign.scalePercent(50f)
            document.add(Chunk(ownerSign, 0f, 0f, true))
        }
        document.add(Chunk.NEWLINE)
        // Tab stops every 30 points. TABBING moves the owner name that follows to the next stop.
        document.tabSettings = TabSettings(30f)
        document.add(Chunk.TABBING)

        // Signature
        document.add(receipt.ownerName)
        return document
    }

    /**
     * Used for the default template and for any unmatched name. It writes the receipt as one
     * running sentence in which the values use the bold label font, followed by the balance
     * statement, signature, separator line and payment mode.
     */
    private fun buildDetailedDocument(
            receipt: Receipt,
            month: String,
            startDate: String,
            endDate: String,
    ): Paragraph {
        val document = Paragraph()

        val labelPhrase = Chunk("RENT RECEIPT ", titleFont)
        val monthPhrase = Chunk(month, textFont)
        val endDatePhrase = Chunk(endDate, textFont)

        val borderChunk = Chunk(LineSeparator())

        // Add Document Items
        document.add(labelPhrase)
        document.add(monthPhrase)
        document.add(borderChunk)
        document.add(endDatePhrase)
        document.alignment = ALIGN_LEFT
        document.add(Chunk.NEWLINE)

        // Prepare Chunks
        val receivedFromPhrase = Chunk("Received sum of ", textFont)

        val currency = ReceiptPreferences.getCurrencySymbol(context)
        val currencyPhrase = Chunk(currency, labelFont)

        val paidPrice = " " + receipt.paidAmount
        val wordsPrice =
                "(${NumberToWords.NumberToWordsConverter().convert(receipt.paidAmount.toLong())})"
        val paidAmountPhrase = Chunk(paidPrice + wordsPrice, labelFont)

        val fromPhrase = Chunk(" from ", textFont)
        val tenantNamePhrase = Chunk(receipt.tenantName, labelFont)

        val rentPhrase = Chunk(" towards the rent of property situated at ", textFont)
        // Newlines in the address become spaces so that the address stays inline within the
        // sentence.
        val tenantAddressPhrase = Chunk(receipt.tenantAddress.replace(NEWLINE, " "), labelFont)

        val forPeriodPhrase = Chunk(" for the period from ", textFont)
        val startDatePhrase = Chunk(startDate, labelFont)
        val toPhrase = Chunk(" to ", textFont)
        val endDateFromPhrase = Chunk(endDate, labelFont)
        val toEndPhrase = Chunk(". ", textFont)

        // This phrase is empty unless part of the rent is still outstanding.
        val balancePhrase = buildBalanceParagraph(
                receipt,
                currency,
        )

        val paymentNotePhrase = Chunk("Payment mode: ", textFont)
        val paymentModePosition = PaymentModeAdapter.findPaymentModePosition(receipt.paymentMode)
        val paymentModePhrase =
                Chunk(PaymentModeAdapter.getPaymentMode(paymentModePosition).display, labelFont)
        // The payment mode label and value are grouped so they are added together after the line
        // below the signature.
        val paymentModeIntro = Phrase()
        paymentModeIntro.add(paymentNotePhrase)
        paymentModeIntro.add(paymentModePhrase)

        val ownerNamePhrase = Chunk(receipt.ownerName, textFont)

        // Add Document Items

        // Description
        document.add(Chunk.NEWLINE)
        document.add(receivedFromPhrase)
        document.add(currencyPhrase)
        document.add(paidAmountPhrase)
        document.add(fromPhrase)
        document.add(tenantNamePhrase)
        document.add(rentPhrase)
        document.add(tenantAddressPhrase)
        document.add(forPeriodPhrase)
        document.add(startDatePhrase)
        document.add(toPhrase)
        document.add(endDateFromPhrase)
        document.add(toEndPhrase)
        document.add(balancePhrase)

        document.add(Chunk.NEWLINE)

        val ownerFile = File(context.filesDir, "${receipt.uuid}.jpg")
        if (ownerFile.exists()) {
            val ownerSign = Image.getInstance(ownerFile.absolutePath)
            ownerSign.scalePercent(50f)
            document.add(Chunk(ownerSign, 0f, 0f, true))
        }
        document.add(Chunk.NEWLINE)
        document.tabSettings = TabSettings(30f)

        document.add(Chunk.TABBING)
        document.add(ownerNamePhrase)
        // Border after signature
        document.add(borderChunk)

        // Payment mode
        document.add(paymentModeIntro)

        return document
    }

    /**
     * Used for the simple template. It stacks the header table, the bordered summary table and the
     * balance statement, then the signature with its name at a 40-point tab stop.
     */
    private fun buildCompactDocument(
            receipt: Receipt,
            month: String,
            startDate: String,
            endDate: String,
    ): Paragraph {
        val currency = ReceiptPreferences.getCurrencySymbol(context)
        val document = Paragraph()
        document.add(buildHeaderTable("RENT RECEIPT", month))
        document.add(buildSummaryTable(receipt, startDate, endDate, currency))
        document.add(Chunk.NEWLINE)
        document.add(buildBalanceParagraph(receipt, currency))
        document.add(Chunk.NEWLINE)
        val ownerNamePhrase = Chunk(receipt.ownerName, textFont)
        val ownerFile = File(context.filesDir, "${receipt.uuid}.jpg")
        if (ownerFile.exists()) {
            val ownerSign = Image.getInstance(ownerFile.absolutePath)
            ownerSign.scalePercent(50f)
            document.add(Chunk(ownerSign, 0f, 0f, true))
        }
        document.add(Chunk.NEWLINE)
        document.tabSettings = TabSettings(40f)
        document.add(Chunk.TABBING)
        document.add(ownerNamePhrase)
        return document
    }

    /**
     * Chooses the layout by comparing the stored template name with the adapter's template names.
     * A null or unrecognised name falls through to the detailed layout.
     */
    private fun buildDocument(
            receipt: Receipt,
            month: String,
            startDate: String,
            endDate: String,
            template: String?,
    ): Paragraph {
        return when (template) {
            TemplateActivity.TemplatePagerAdapter.simpleTemplate.name -> buildCompactDocument(
                    receipt, month, startDate, endDate,
            )
            TemplateActivity.TemplatePagerAdapter.tableTemplate.name -> buildPlainDocument(
                    receipt, month, startDate, endDate,
            )
            else -> buildDetailedDocument(receipt, month, startDate, endDate)
        }
    }

    /**
     * Builds the bordered summary table for the compact layout. No widths are set, so the label
     * and value columns share the width equally. The rent, paid and balance rows all use the
     * "currency space value" form.
     */
    private fun buildSummaryTable(
            receipt: Receipt,
            monthStart: String,
            monthEnd: String,
            currency: String?,
    ): PdfPTable {
        val table = PdfPTable(2)
        table.widthPercentage = 100f
        table.addCell(createCell("Property Address:", ALIGN_LEFT, labelFont, withBorder = true))
        table.addCell(createCell(receipt.tenantAddress, ALIGN_LEFT, textFont, withBorder = true))
        table.addCell(createCell("Tenant Name(s):", ALIGN_LEFT, labelFont, withBorder = true))
        table.addCell(createCell(receipt.tenantName, ALIGN_LEFT, textFont, withBorder = true))
        table.addCell(createCell("Rental Period:", ALIGN_LEFT, labelFont, withBorder = true))
        val date = "$monthStart to $monthEnd"
        table.addCell(createCell(date, ALIGN_LEFT, textFont, withBorder = true))
        table.addCell(createCell("Paid To:", ALIGN_LEFT, labelFont, withBorder = true))
        table.addCell(createCell(receipt.ownerName, ALIGN_LEFT, textFont, withBorder = true))

        val paymentModePosition = PaymentModeAdapter.findPaymentModePosition(receipt.paymentMode)
        val paymentModeText = PaymentModeAdapter.getPaymentMode(paymentModePosition).display
        table.addCell(createCell("Payment Type:", ALIGN_LEFT, labelFont, withBorder = true))
        table.addCell(createCell(paymentModeText, ALIGN_LEFT, textFont, withBorder = true))

        table.addCell(createCell("Rent Amount:", ALIGN_LEFT, labelFont, withBorder = true))
        table.addCell(createCell("$currency ${receipt.rentAmount}", ALIGN_LEFT, textFont, withBorder = true))

        table.addCell(createCell("Paid Amount:", ALIGN_LEFT, labelFont, withBorder = true))
        table.addCell(createCell("$currency ${receipt.paidAmount}", ALIGN_LEFT, textFont, withBorder = true))

        val balance = receipt.rentAmount - receipt.paidAmount
        table.addCell(createCell("Balance Amount:", ALIGN_LEFT, labelFont, withBorder = true))
        table.addCell(createCell("$currency $balance", ALIGN_LEFT, textFont, withBorder = true))
        return table
    }

    /**
     * Returns an empty Phrase when the balance is zero or negative. With rent 1000 and paid 600,
     * the balance is 400, so the sentence "Of the rent … owed, … has been paid and … remains
     * outstanding." is filled in. With paid 1000 the balance is 0 and nothing is added.
     */
    private fun buildBalanceParagraph(receipt: Receipt, currency: String?): Phrase {
        val rentPricePhrase: Chunk
        val paidAmountPhrase: Chunk
        val balanceAmountPhrase: Chunk

        val balancePhrase = Phrase()

        val balance = receipt.rentAmount - receipt.paidAmount
        val share = if (balance <= 0) "fully" else "partially"
        val statement = Chunk("This receipt acknowledges that rent has been $share paid.", textFont)

        // Here the currency is joined to the amount with no space. Only the balance goes through
        // AppUtils.formatPrice; rent and paid print their raw values.
        rentPricePhrase = Chunk(currency + receipt.rentAmount, labelFont)
        paidAmountPhrase = Chunk(currency + receipt.paidAmount, labelFont)
        balanceAmountPhrase = Chunk(
                currency + AppUtils.formatPrice(balance), labelFont,
        )

        val ofPhrase = Chunk("Of the rent ", textFont)
        val forThePeriodPhrase = Chunk(" owed,", textFont)
        val hasPhrase = Chunk(" has been paid and ", textFont)
        val remainPhrase = Chunk(" remains outstanding.", textFont)

        if (balance > 0.0) {
            balancePhrase.add(ofPhrase)
            balancePhrase.add(rentPricePhrase)
            balancePhrase.add(forThePeriodPhrase)
            balancePhrase.add(paidAmountPhrase)
            balancePhrase.add(hasPhrase)
            balancePhrase.add(balanceAmountPhrase)
            balancePhrase.add(remainPhrase)
        }
        return balancePhrase
    }

    /**
     * Opens the output document and lays out one receipt per month. A new page starts after every
     * pageCount receipts, and the finished file is returned. The page size is set after open.
     */
    fun generate(receipt: Receipt): File {
        val receiptFile = nextReceiptFile(context, receipt)
        val document = Document()
        val pdfWriter = PdfWriter.getInstance(document, FileOutputStream(receiptFile))
        val borderPdfEvent = BorderPdfEvent()
        pdfWriter.pageEvent = borderPdfEvent
        document.open()
        document.setPageSize(PageSize.A4)
        document.resetPageCount()
        val dateFormat = ReceiptPreferences.getDateFormat(context)
        // The stored date format is the pattern used to read the receipt's start and end dates.
        // Each returned element carries a month label plus that month's own start and end dates.
        val receiptsForMonth = DateRanges.getMonthsBetween(receipt.startDate, receipt.endDate, dateFormat!!)
        val receiptPerPage = ReceiptPreferences.getReceiptPerPage(context)
        val template = ReceiptPreferences.getTemplate(context)

        // Page Properties
        var totalFreePages = receiptPerPage
        var pageSpacing = 0f
        var optimalPageConfig: OptimalPageConfig? = null

        // Every month reuses the same receipt, changing only the month label and date range.
        receiptsForMonth.forEachIndexed { index, it ->
            val receiptForMonth = buildDocument(
                    receipt, it.month, it.startDate, it.endDate, template,
            )
            if (index == 0) {
                // The first receipt decides how many receipts fit on a page
                // and the spacing used between them on every page
                val receiptHeight = measureHeight(receiptForMonth)

                // This is the usable height between the top and bottom margins of the output page.
                val pageFreeHeight = document.top() - document.bottom()
                optimalPageConfig = calculateOptimalPages(
                        pageHeight = pageFreeHeight,
                        templateHeight = receiptHeight,
                        receiptPerPage = receiptPerPage,
                )
                pageSpacing = optimalPageConfig!!.spacing
                totalFreePages = optimalPageConfig!!.pageCount
            }
            // Print content and spacing
            borderPdfEvent.drawBorder = true
            document.add(receiptForMonth)
            borderPdfEvent.drawBorder = false
            // An empty paragraph whose spacingAfter creates the computed gap between receipts.
            val emptySpace = Paragraph()
            emptySpace.spacingAfter = pageSpacing
            document.add(emptySpace)
            // Counts down the slots left on the page. For example, with pageCount 2 a new page
            // starts after the 2nd, 4th and later even-numbered receipts, and the counter is reset
            // each time.
            totalFreePages--
            if (totalFreePages == 0) {
                document.newPage()
                totalFreePages = optimalPageConfig!!.pageCount
            }
        }
        // Closing the document finishes writing the PDF to the receipt file.
        document.close()
        return receiptFile
    }

    /**
     * Starts at the requested count and lowers it until each receipt plus its share of the gap
     * fits. The count never goes below 1; at 1 the gap is clamped to 0. A fixed 30 points is added
     * afterwards. Example: height 770, template 300, request 3 gives 256.7 - 300 < 0, so the count
     * drops to 2, giving 385 - 300 = 85; the result is 2 per page with spacing 115.
     */
    private fun calculateOptimalPages(
            pageHeight: Float,
            templateHeight: Float,
            receiptPerPage: Int,
    ): OptimalPageConfig {
        var pagesPerSheet = receiptPerPage
        var pageSpacing: Float
        while (true) {
            pageSpacing = pageHeight / pagesPerSheet - templateHeight
            if (pageSpacing < 0.0) {
                if (pagesPerSheet > 1) {
                    pagesPerSheet--
                } else {
                    pageSpacing = 0.0f
                }
            }
            if (!(pageSpacing < 0.0)) {
                break
            }
        }
        pageSpacing += 30f
        return OptimalPageConfig(pagesPerSheet, pageSpacing)
    }

    companion object {
        /**
         * Used to flatten multi-line addresses into a single line.
         */
        private const val NEWLINE = "\n"

        /**
         * Returns a "DalroZo" folder at the root of shared external storage and creates it as a
         * single level if it is missing.
         */
        fun getPublicReceiptDirectory(): File {
            val sdCard = Environment.getExternalStorageDirectory()
            // java.io.File treats a leading slash in the child as relative to the parent, so the
            // folder sits directly under the storage root.
            val folder = File(sdCard, "/DalroZo")
            if (!folder.exists()) {
                folder.mkdir()
            }
            return folder
        }

        /**
         * Returns the same folder name under the app-specific external files directory, creating
         * it if it is missing. Generated receipts are written here.
         */
        fun getReceiptDirectory(context: Context): File {
            val sdCard = context.getExternalFilesDir(null)
            val folder = File(sdCard, "/DalroZo")
            if (!folder.exists()) {
                folder.mkdir()
            }
            return folder
        }

        /**
         * Strips every character outside ASCII letters and digits from both names, then tries
         * suffixes 1, 2, 3 and so on until no file with that name exists. For example, owner
         * "Owner One" and tenant "T. Two" give "OwnerOne-TTwo-1.pdf", or "-2" if that file exists.
         * The file is only named here, not created.
         */
        private fun nextReceiptFile(context: Context, receipt: Receipt): File {
            var index = 0
            var receiptName: String
            var receiptFile: File
            do {
                index++
                val landlordName = receipt.ownerName.replace("[^a-zA-Z0-9]".toRegex(), "")
                val tenantName = receipt.tenantName.replace("[^a-zA-Z0-9]".toRegex(), "")
                receiptName = "$landlordName-$tenantName-$index.pdf"
                receiptFile = File(getReceiptDirectory(context), receiptName)
            } while (receiptFile.exists())
            return receiptFile
        }
    }
}
