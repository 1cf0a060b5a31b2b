/*
 * Covers two library-level behaviours. The first is parsing generated protobuf Receipt messages
 * from hand-built wire bytes; the second is two iText Indic helpers, the Bangla glyph repositioner
 * and the composite character comparator.
 */
package com.dalrozo.generator

import app.receipt.proto.Receipt
import app.receipt.proto.ReceiptItem
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.itextpdf.text.pdf.Glyph
import com.itextpdf.text.pdf.languages.BanglaGlyphRepositioner
import com.itextpdf.text.pdf.languages.IndicCompositeCharacterComparator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ProtoAndGlyphTest {
    /**
     * Runs the given writes on a CodedOutputStream over a byte buffer; flush is needed because the
     * stream buffers its output.
     */
    private fun encode(write: CodedOutputStream.() -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        val output = CodedOutputStream.newInstance(bytes)
        output.write()
        output.flush()
        return bytes.toByteArray()
    }

    @Test
    fun receiptIsReadFromWireFormatSkippingUnknownFields() {
        // Each item is a message with its label in field 1, embedded as bytes in field 13 of the
        // receipt.
        val items = listOf("Rent", "Parking").map { label -> encode { writeString(1, label) } }
        val known: CodedOutputStream.() -> Unit = {
            writeInt64(5, 125_000)
            writeInt64(6, 202_401)
            items.forEach { writeBytes(13, ByteString.copyFrom(it)) }
        }
        val head: CodedOutputStream.() -> Unit = {
            writeString(1, "Tom Tenant")
            writeString(2, "Olga Owner")
            writeInt64(3, 1_700_000_000_000)
        }
        // Unknown fields 20 and 21 sit between known ones, and field 4 comes after them.
        val wire = encode {
            head()
            writeUInt64(20, 99)
            writeBytes(21, ByteString.copyFromUtf8("ignored"))
            writeString(4, "12 Elm Street")
            known()
        }

        val receipt = Receipt.parseFrom(wire)

        assertEquals("Tom Tenant", receipt.tenantName)
        assertEquals("Olga Owner", receipt.landlordName)
        assertEquals(1_700_000_000_000, receipt.paidAt)
        assertEquals("12 Elm Street", receipt.address)
        assertEquals(125_000, receipt.amountCents)
        assertEquals(202_401, receipt.periodMonth)
        // Re-encoding yields the known fields in field-number order, with unknown fields 20 and 21
        // gone.
        assertArrayEquals(
            encode { head(); writeString(4, "12 Elm Street"); known() },
            receipt.toByteArray())
        // A lone item round-trips to identical bytes.
        assertArrayEquals(items[1], ReceiptItem.parser().parseFrom(items[1]).toByteArray())
    }

    @Test
    fun bengaliSignsAreSplitAndMovedBeforeTheirConsonant() {
        // metrics supplies the code and width for the parts placed after a consonant, and ready
        // supplies the glyph for the part placed before it.
        val metrics = mapOf(0x09BE to intArrayOf(102, 300), 0x09D7 to intArrayOf(103, 310))
        val ready = mapOf("\u09C7" to Glyph(101, 500, "\u09C7"))
        // Test glyphs use their first char's code and a width of 400.
        fun glyph(text: String) = Glyph(text[0].code, 400, text)
        val glyphs = mutableListOf("\u09BF", "\u0995", "\u09CB", "\u0996", "\u09C8", "\u0997", "\u09CC")
            .map(::glyph).toMutableList()

        BanglaGlyphRepositioner(metrics, ready).repositionGlyphs(glyphs)

        // The leading sign has no consonant before it and stays where it is. Each two-part sign
        // splits into a part before its consonant and one after, and the remaining sign moves
        // before its consonant, so seven glyphs become nine.
        assertEquals(
            listOf("\u09BF", "\u09C7", "\u0995", "\u09BE", "\u09C8", "\u0996", "\u09C7", "\u0997", "\u09D7"),
            glyphs.map { it.chars })
        // The inserted parts take their codes from ready (101) and from metrics (102, 103).
        assertEquals(listOf(101, 102, 101, 103), listOf(1, 3, 6, 8).map { glyphs[it].code })
        assertEquals(310, glyphs[8].width)
    }

    @Test
    fun longerStringsSortFirstThenNaturalOrder() {
        // Longer strings sort first, strings of equal length fall back to natural order, and equal
        // strings compare as 0.
        assertEquals(
            listOf("abc", "ab", "ac", "b", "c"),
            listOf("c", "ab", "b", "abc", "ac").sortedWith(IndicCompositeCharacterComparator()))
        assertEquals(0, IndicCompositeCharacterComparator().compare("ab", "ab"))
    }
}
