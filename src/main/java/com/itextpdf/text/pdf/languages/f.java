/*
 * Declares an empty public interface with no methods or constants.
 */
package com.itextpdf.text.pdf.languages;

public interface f {
}
