package com.itextpdf.text.pdf.h;

import com.itextpdf.text.pdf.Glyph;

import java.util.List;

/**
 * Applies an in-place transformation to a glyph list.
 */
public interface c_2 {

    void a(List<Glyph> list);

}
