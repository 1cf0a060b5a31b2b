package com.itextpdf.text.pdf.h;

import com.itextpdf.text.pdf.v;

import java.util.List;

/**
 * Applies an in-place transformation to a glyph list.
 */
public interface c_2 {

    void a(List<v> list);

}
