package com.dalrozo.generator.utils

import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfPageEventHelper
import com.itextpdf.text.pdf.PdfWriter

/**
 * Draws a border round each paragraph added while drawBorder is true, and records the height of
 * the last one in borderHeight.
 */
class BorderPdfEvent : PdfPageEventHelper() {
    var drawBorder = false
    var borderHeight = 0f
    private var startPosition = 0f

    override fun onParagraph(writer: PdfWriter, document: Document, paragraphPosition: Float) {
        // Only the latest start is kept, so nested paragraphs share it.
        startPosition = paragraphPosition
    }

    override fun onParagraphEnd(writer: PdfWriter, document: Document, paragraphPosition: Float) {
        // borderHeight then keeps its previous value.
        if (!drawBorder) {
            return
        }
        val canvas = writer.directContent
        // y grows upwards, so the end position is below the start.
        canvas.rectangle(
                document.left(),
                paragraphPosition - PADDING,
                document.right() - document.left(),
                startPosition - paragraphPosition + 2 * PADDING,
        )
        // Draws the outline only, with no fill.
        canvas.stroke()
        // Padding is left out, e.g. start 700 and end 650 give 50 while the drawn box is 60 high.
        borderHeight = startPosition - paragraphPosition
    }

    companion object {
        private const val PADDING = 5f
    }
}
