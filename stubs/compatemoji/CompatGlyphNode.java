// Stand-in for emoji2's MetadataRepo.Node (the code's minified form): records the glyphs put into it.
package compatemoji;

import java.util.ArrayList;
import java.util.List;

public final class CompatGlyphNode {
    public final List<CompatGlyph> glyphs;

    public CompatGlyphNode(int capacity) {
        glyphs = new ArrayList<>(capacity);
    }

    /**
     * start and end unused; no child nodes.
     */
    public void put(CompatGlyph glyph, int start, int end) {
        glyphs.add(glyph);
    }
}
