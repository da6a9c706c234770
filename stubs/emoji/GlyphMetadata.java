// Stand-in for emoji2's emoji metadata (not public in the library): the cached has-glyph state.
package emoji;

public final class GlyphMetadata {
    /** 0 not checked, 1 no glyph, 2 has a glyph. */
    public int hasGlyphState;
}
