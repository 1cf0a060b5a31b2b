/*
 * Checks NumberToWordsConverter on Long values and on numeric strings.
 */
package com.dalrozo.generator

import com.dalrozo.generator.utils.NumberToWords
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberToWordsTest {
    private val converter = NumberToWords.NumberToWordsConverter()

    @Test
    fun wholeAmountsAreSpelledWithScaleWords() {
        // Tens and units are hyphenated, no "and" joins hundreds to tens, and empty groups are
        // skipped. So 12_019 reads "twelve thousand nineteen" and 2_000_000_005 reads "two billion
        // five", while Long.MAX_VALUE reaches the quintillion scale.
        val expected = mapOf(
            0L to "zero",
            7L to "seven",
            13L to "thirteen",
            40L to "forty",
            45L to "forty-five",
            300L to "three hundred",
            1_000L to "one thousand",
            12_019L to "twelve thousand nineteen",
            1_000_000L to "one million",
            1_234_567L to "one million two hundred thirty-four thousand five hundred sixty-seven",
            2_000_000_005L to "two billion five",
            Long.MAX_VALUE to "nine quintillion two hundred twenty-three quadrillion three hundred " +
                "seventy-two trillion thirty-six billion eight hundred fifty-four million seven " +
                "hundred seventy-five thousand eight hundred seven",
        )
        expected.forEach { (number, words) -> assertEquals(words, converter.convert(number)) }
    }

    @Test
    fun textWithSignAndFractionIsSpelled() {
        // A leading minus becomes "minus" except when the value is zero. A bare trailing dot or an
        // all-zero fraction is dropped, and a nonzero fraction is spelled after "and".
        assertEquals("minus forty-two", converter.convert("-42"))
        assertEquals("minus five", converter.convert(-5L))
        assertEquals("zero", converter.convert("-0"))
        assertEquals("twelve", converter.convert("12."))
        assertEquals("twelve", converter.convert("12.00"))
        assertEquals("zero and one tenth", converter.convert("0.1"))
    }
}
