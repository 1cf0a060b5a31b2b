package com.itextpdf.text.pdf.h;

public interface f {
}
