/*
 * Spells a decimal number string out in English words, for example "-12.5" as "minus twelve and
 * five tenth". NumberToWordsConverter strips the sign and splits the string at the point. It then
 * sends both parts through a chain of ScaleGroup converters running from 10^63 down to 10^3; each
 * level cuts off its leading digits and names them with a scale word. Each group of up to three
 * digits is spelled by HundredsGroup, TensGroup and UnitsGroup. Scale words come from the SCALES
 * table through the static scale setting, which every converter reads at call time.
 */
package com.dalrozo.generator.utils;

public class NumberToWords {
    // Scale words by power of ten: index 0 is the short scale word, index 1 the long scale word.
    private static ScaleEntry[] SCALES = {new ScaleEntry(63, "vigintillion", "decilliard"), new ScaleEntry(60, "novemdecillion", "decillion"), new ScaleEntry(57, "octodecillion", "nonilliard"), new ScaleEntry(54, "septendecillion", "nonillion"), new ScaleEntry(51, "sexdecillion", "octilliard"), new ScaleEntry(48, "quindecillion", "octillion"), new ScaleEntry(45, "quattuordecillion", "septilliard"), new ScaleEntry(42, "tredecillion", "septillion"), new ScaleEntry(39, "duodecillion", "sextilliard"), new ScaleEntry(36, "undecillion", "sextillion"), new ScaleEntry(33, "decillion", "quintilliard"), new ScaleEntry(30, "nonillion", "quintillion"), new ScaleEntry(27, "octillion", "quadrilliard"), new ScaleEntry(24, "septillion", "quadrillion"), new ScaleEntry(21, "sextillion", "trilliard"), new ScaleEntry(18, "quintillion", "trillion"), new ScaleEntry(15, "quadrillion", "billiard"), new ScaleEntry(12, "trillion", "billion"), new ScaleEntry(9, "billion", "milliard"), new ScaleEntry(6, "million", "million"), new ScaleEntry(3, "thousand", "thousand"), new ScaleEntry(2, "hundred", "hundred"), new ScaleEntry(-1, "tenth", "tenth"), new ScaleEntry(-2, "hundredth", "hundredth"), new ScaleEntry(-3, "thousandth", "thousandth"), new ScaleEntry(-4, "ten-thousandth", "ten-thousandth"), new ScaleEntry(-5, "hundred-thousandth", "hundred-thousandth"), new ScaleEntry(-6, "millionth", "millionth"), new ScaleEntry(-7, "ten-millionth", "ten-millionth"), new ScaleEntry(-8, "hundred-millionth", "hundred-millionth"), new ScaleEntry(-9, "billionth", "milliardth"), new ScaleEntry(-10, "ten-billionth", "ten-milliardth"), new ScaleEntry(-11, "hundred-billionth", "hundred-milliardth"), new ScaleEntry(-12, "trillionth", "billionth"), new ScaleEntry(-13, "ten-trillionth", "ten-billionth"), new ScaleEntry(-14, "hundred-trillionth", "hundred-billionth"), new ScaleEntry(-15, "quadrillionth", "billiardth"), new ScaleEntry(-16, "ten-quadrillionth", "ten-billiardth"), new ScaleEntry(-17, "hundred-quadrillionth", "hundred-billiardth"), new ScaleEntry(-18, "quintillionth", "trillionth"), new ScaleEntry(-19, "ten-quintillionth", "ten-trillionth"), new ScaleEntry(-20, "hundred-quintillionth", "hundred-trillionth"), new ScaleEntry(-21, "sextillionth", "trilliardth"), new ScaleEntry(-22, "ten-sextillionth", "ten-trilliardth"), new ScaleEntry(-23, "hundred-sextillionth", "hundred-trilliardth"), new ScaleEntry(-24, "septillionth", "quadrillionth"), new ScaleEntry(-25, "ten-septillionth", "ten-quadrillionth"), new ScaleEntry(-26, "hundred-septillionth", "hundred-quadrillionth")};
    /**
     * Global and mutable. Changing it switches the scale words for every converter, including ones
     * already built.
     */
    public static ScaleType scale = ScaleType.SHORT;

    public static class ScaleEntry {
        private int value;
        private String[] words;

        public int getValue() {
            return this.value;
        }

        private ScaleEntry(int value, String... words) {
            this.value = value;
            this.words = words;
        }

        /**
         * index is a ScaleType ordinal, 0 for SHORT and 1 for LONG; every entry holds exactly two
         * words.
         */
        public String getWord(int index) {
            return this.words[index];
        }
    }

    // Short scale (10^9 = billion) or long scale (10^9 = milliard); the ordinal selects the word in each entry.
    public enum ScaleType {
        SHORT,
        LONG;

        /**
         * Searches SCALES linearly for the exponent, and an exponent with no entry, such as 1 or
         * -27, gives "". For example, LONG.getName(9) returns "milliard" and SHORT.getName(9)
         * returns "billion".
         */
        public String getName(int exponent) {
            for (ScaleEntry scaleEntry : NumberToWords.SCALES) {
                if (scaleEntry.getValue() == exponent) {
                    return scaleEntry.getWord(ordinal());
                }
            }
            return "";
        }
    }

    public static class NumberToWordsConverter extends NumberConverter {
        private static String MINUS_WORD = "minus";
        private static String AND_WORD = "and";
        private static String ZERO_WORD = "zero";
        /**
         * Builds a chain of 21 ScaleGroup levels with exponents 63, 60, … 3. The same chain spells
         * both the integer digits and the fraction digits.
         */
        private NumberConverter groupConverter = new ScaleGroup(63);

        @Override // com.dalrozo.generator.utils.NumberToWords.NumberConverter
        public String convert(String str) {
            boolean startsWith = str.startsWith("-");
            if (startsWith) {
                str = str.substring(1);
            }
            String fraction = null;
            // Only the first point splits the string: "3.25" gives the integer part "3" and the
            // fraction "25".
            int indexOf = str.indexOf(".");
            if (indexOf >= 0) {
                fraction = str.substring(indexOf + 1);
                str = str.substring(0, indexOf);
            }
            // The fraction is spelled as a whole number of its own, so "3.25" becomes "three and
            // twenty-five hundredth".
            String words = this.groupConverter.convert(str);
            String fractionWords = fraction == null ? "" : this.groupConverter.convert(fraction);
            // An empty or all-zero integer part gives "zero". The sign word is added only when the
            // number has a nonzero digit, so "-0" gives "zero" and "-0.5" gives "minus zero and
            // five tenth".
            boolean nonzero = !words.isEmpty() || !fractionWords.isEmpty();
            if (words.isEmpty()) {
                words = ZERO_WORD;
            }
            if (startsWith && nonzero) {
                words = MINUS_WORD.concat(" ").concat(words);
            }
            // The fraction's scale word comes from its digit count, and trailing zeros are kept,
            // so "5" is named in tenths and "50" in hundredths. An empty or all-zero fraction, as
            // in "12." or "12.00", adds nothing.
            return fractionWords.isEmpty() ? words : words.concat(" ").concat(AND_WORD).concat(" ").concat(fractionWords).concat(" ").concat(NumberToWords.scale.getName(-fraction.length()));
        }
    }

    public static abstract class NumberConverter {
        public abstract String convert(String str);

        /**
         * A negative long passes through as a "-" prefix, and only NumberToWordsConverter strips
         * that prefix.
         */
        public String convert(long number) {
            return convert(Long.toString(number));
        }
    }

    public static class HundredsGroup extends NumberConverter {
        private int hundredScale = 2;
        private UnitsGroup unitsConverter = new UnitsGroup();
        private TensGroup tensConverter = new TensGroup();

        @Override // com.dalrozo.generator.utils.NumberToWords.NumberConverter
        public String convert(String str) {
            StringBuilder sb = new StringBuilder();
            // Empty input counts as 0. Strings longer than four characters are cut to their last
            // four before parsing, and % 1000 keeps the last three digits: "12345" gives 345.
            int intValue = (str.isEmpty() ? 0 : str.length() > 4 ? Integer.valueOf(str.substring(str.length() - 4), 10).intValue() : Integer.valueOf(str, 10).intValue()) % 1000;
            if (intValue >= 100) {
                // For 567, 567 / 100 gives "five", followed by the hundred word from scale entry
                // 2.
                sb.append(this.unitsConverter.convert(intValue / 100));
                sb.append(" ");
                sb.append(NumberToWords.scale.getName(this.hundredScale));
            }
            String tensWords = this.tensConverter.convert(intValue % 100);
            // A zero remainder, as in 500, gives empty tens words, so no trailing space is added.
            if (!tensWords.isEmpty() && intValue >= 100) {
                sb.append(" ");
            }
            return sb.append(tensWords).toString();
        }
    }

    public static class TensGroup extends NumberConverter {
        private static final String[] TENS_WORDS = {"twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};
        private UnitsGroup unitsConverter = new UnitsGroup();

        @Override // com.dalrozo.generator.utils.NumberToWords.NumberConverter
        public String convert(String str) {
            StringBuilder sb = new StringBuilder();
            int intValue = (str.length() > 3 ? Integer.valueOf(str.substring(str.length() - 3), 10).intValue() : Integer.valueOf(str, 10).intValue()) % 100;
            boolean twentyOrMore = intValue >= 20;
            if (twentyOrMore) {
                // For 45, index 4 - 2 picks "forty", and the remainder 5 adds "-five".
                sb.append(TENS_WORDS[(intValue / 10) - 2]);
            }
            // Below 20 the whole value is the remainder: 15 % 20 = 15 gives "fifteen", with no
            // hyphen.
            int remainder = intValue % (twentyOrMore ? 10 : 20);
            if (remainder != 0) {
                if (twentyOrMore) {
                    sb.append("-");
                }
                sb.append(this.unitsConverter.convert(remainder));
            }
            return sb.toString();
        }
    }

    public static class UnitsGroup extends NumberConverter {
        private static final String[] UNITS_WORDS = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};

        @Override // com.dalrozo.generator.utils.NumberToWords.NumberConverter
        public String convert(String str) {
            StringBuilder sb = new StringBuilder();
            int intValue = (str.length() > 3 ? Integer.valueOf(str.substring(str.length() - 3), 10).intValue() : Integer.valueOf(str, 10).intValue()) % 100;
            // Only 1 to 19 are named. 0 and anything from 20 up give index -1 and an empty string;
            // 7 maps to index 6 ("seven") and 13 to index 12 ("thirteen").
            int index = intValue < 10 ? (intValue % 10) - 1 : intValue >= 20 ? -1 : (intValue % 20) - 1;
            if (index != -1) {
                String[] words = UNITS_WORDS;
                if (index < words.length) {
                    sb.append(words[index]);
                }
            }
            return sb.toString();
        }
    }

    // Splits off the digits above this power of ten, names them with the scale word and hands the rest to the next lower scale.
    public static class ScaleGroup extends NumberConverter {
        private HundredsGroup hundredsConverter;
        private NumberConverter nextConverter;
        private int scaleExponent;

        /**
         * Every level owns its own HundredsGroup. The 10^3 level ends the chain by sending its
         * remainder to that HundredsGroup, so a level's exponent is the number of digits left for
         * the levels below it.
         */
        public ScaleGroup(int exponent) {
            this.hundredsConverter = new HundredsGroup();
            if (exponent <= 3) {
                this.nextConverter = this.hundredsConverter;
            } else {
                this.nextConverter = new ScaleGroup(exponent - 3);
            }
            this.scaleExponent = exponent;
        }

        protected NumberConverter getHundredsConverter() {
            return this.hundredsConverter;
        }

        protected NumberConverter getNextConverter() {
            return this.nextConverter;
        }

        public int getScaleExponent() {
            return this.scaleExponent;
        }

        public String getScaleName() {
            return NumberToWords.scale.getName(getScaleExponent());
        }

        @Override // com.dalrozo.generator.utils.NumberToWords.NumberConverter
        public String convert(String str) {
            StringBuilder sb = new StringBuilder();
            String leading = "";
            // The last scaleExponent digits stay for the lower levels, and anything before them is
            // this level's multiplier; at equal length the multiplier is empty. At level 6,
            // "1234567" splits into "1" and "234567".
            if (str.length() >= getScaleExponent()) {
                int length = str.length() - getScaleExponent();
                leading = str.substring(0, length);
                str = str.substring(length);
            }
            // An empty or all-zero multiplier spells as "", which also drops the scale word:
            // "1000000" gives "one million" with no thousand.
            String leadingWords = getHundredsConverter().convert(leading);
            String restWords = getNextConverter().convert(str);
            if (!leadingWords.isEmpty()) {
                sb.append(leadingWords);
                sb.append(" ");
                sb.append(getScaleName());
                if (!restWords.isEmpty()) {
                    sb.append(" ");
                }
            }
            if (!restWords.isEmpty()) {
                sb.append(restWords);
            }
            // Full trace: "1234567" gives "one million two hundred thirty-four thousand five
            // hundred sixty-seven".
            return sb.toString();
        }
    }
}
