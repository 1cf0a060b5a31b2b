/*
 * Orders strings longest first, and strings of equal length by natural String order, so "abc"
 * sorts before "zz" and "ab" before "ac".
 */
package com.itextpdf.text.pdf.languages;

import java.util.Comparator;

public class IndicCompositeCharacterComparator implements Comparator<String> {

    @Override
    public int compare(String o1, String o2) {
        if (o2.length() > o1.length()) {
            return 1;
        } else if (o1.length() > o2.length()) {
            return -1;
        } else {
            return o1.compareTo(o2);
        }
    }
}
