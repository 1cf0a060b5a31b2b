package com.itextpdf.text.pdf.languages;

import com.itextpdf.text.pdf.Glyph;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Bengali glyph reorderer. Two-part vowel signs are split first, then the base-class pass moves
 * pre-base signs in front of the glyph they follow.
 */
public class BanglaGlyphRepositioner extends IndicGlyphRepositioner {

    /**
     * Signs that the inherited pass moves in front of the preceding glyph.
     */
    private static final String[] CHARACTERS_TO_BE_SHIFTED_LEFT_BY_1 = {"\u09BF", "\u09C7", "\u09C8"};

    /**
     * Maps a character code to {glyph code, width}. It is read only when
     * glyphSubstitutionMap has no entry for that character.
     */
    private final Map<Integer, int[]> cmap31;

    /**
     * Ready-made glyphs keyed by a one-character string. This map is checked before cmap31.
     */
    private final Map<String, Glyph> glyphSubstitutionMap;

    /**
     * Both maps are kept by reference, so later changes made by the caller are seen by getGlyph.
     */
    public BanglaGlyphRepositioner(Map<Integer, int[]> cmap31, Map<String, Glyph> glyphSubstitutionMap) {
        this.cmap31 = cmap31;
        this.glyphSubstitutionMap = glyphSubstitutionMap;
    }

    @Override
    public void repositionGlyphs(List<Glyph> glyphList) {
        // split two-part vowel signs into their separate parts
        for (int i = 0; i < glyphList.size(); i++) {
            // The loop re-reads size() on each pass, so glyphs inserted by a split are visited
            // too.
            Glyph glyph = glyphList.get(i);
            // The first part of each split is also in the move-forward list, so the split must
            // happen before super.repositionGlyphs runs.
            if (glyph.chars.equals("\u09CB")) {
                // The list grows by one here. The loop then visits the inserted second part, which
                // is not split again.
                handleOKaarAndOUKaar(i, glyphList, '\u09c7', '\u09be');
            } else if (glyph.chars.equals("\u09CC")) {
                handleOKaarAndOUKaar(i, glyphList, '\u09c7', '\u09d7');
            }
        }
        // Runs after all splits so that each new first part can be moved in front of its
        // consonant.
        super.repositionGlyphs(glyphList);
    }

    @Override
    public List<String> getCharactersToBeShiftedLeftByOnePosition() {
        // Returns a fixed-size view over the array, which cannot grow or shrink. The base pass
        // calls this once per glyph.
        return Arrays.asList(CHARACTERS_TO_BE_SHIFTED_LEFT_BY_1);
    }

    /**
     * Replaces the glyph at i with c1's glyph and inserts c2's glyph right after it. Later indices
     * shift up by one.
     */
    private void handleOKaarAndOUKaar(int i, List<Glyph> glyphList, char c1, char c2) {
        // Both lookups run before the list is touched, so a failed lookup leaves glyphList
        // unchanged.
        Glyph newGlyph1 = getGlyph(c1);
        Glyph newGlyph2 = getGlyph(c2);

        // set comes before add so the first part stays at i and everything after it moves right by
        // one.
        glyphList.set(i, newGlyph1);
        glyphList.add(i + 1, newGlyph2);
    }

    private Glyph getGlyph(char c) {
        // A substitution entry wins over the cmap31 metrics for the same character.
        Glyph result = glyphSubstitutionMap.get(String.valueOf(c));
        if (result != null) {
            return result;
        } else {
            // A character missing from both maps makes metrics null and throws
            // NullPointerException.
            int[] metrics = cmap31.get((int) c);
            int code = metrics[0];
            int width = metrics[1];
            return new Glyph(code, width, String.valueOf(c));
        }
    }
}
