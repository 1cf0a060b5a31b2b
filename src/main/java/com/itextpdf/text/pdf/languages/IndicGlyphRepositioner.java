package com.itextpdf.text.pdf.languages;

import com.itextpdf.text.pdf.Glyph;

import java.util.List;

/**
 * Moves any glyph whose text is listed by getCharactersToBeShiftedLeftByOnePosition() to just
 * before its predecessor, working in place in a single left-to-right pass.
 */
abstract class IndicGlyphRepositioner implements GlyphRepositioner {

    /**
     * Texts of the glyphs that must move in front of the preceding glyph.
     */
    abstract List<String> getCharactersToBeShiftedLeftByOnePosition();

    /**
     * Example: [A, B, X] with X listed becomes [A, X, B]. [A, X, X] becomes [X, A, X], because the
     * second X follows the skipped index and stays put.
     */
    @Override
    public void repositionGlyphs(List<Glyph> glyphList) {
        // move a following glyph listed in getCharactersToBeShiftedLeftByOnePosition() in front of
        // the current one
        for (int i = 0; i < glyphList.size(); i++) {
            Glyph glyph = glyphList.get(i);
            Glyph nextGlyph = getNextGlyph(glyphList, i);
            // A listed glyph at index 0 has no predecessor, so it never moves.
            if (nextGlyph != null && getCharactersToBeShiftedLeftByOnePosition().contains(nextGlyph.chars)) {
                glyphList.set(i, nextGlyph);
                // The pre-increment skips the glyph that was just moved back, so one glyph is
                // never swapped twice in a row.
                glyphList.set(++i, glyph);
            }
        }
    }

    /**
     * Returns null at the last index so the loop can run up to size()-1 without going out of
     * bounds.
     */
    private Glyph getNextGlyph(List<Glyph> glyphList, int index) {
        if (index + 1 < glyphList.size()) {
            return glyphList.get(index + 1);
        }
        return null;
    }
}
