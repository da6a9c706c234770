// Stand-in for emoji2's MetadataRepo.Node (the code's minified form): records the glyphs put into it.
package emoji;

import java.util.ArrayList;
import java.util.List;

public final class GlyphNode {
    public final List<Glyph> glyphs;

    public GlyphNode(int capacity) {
        glyphs = new ArrayList<>(capacity);
    }

    public void put(Glyph glyph, int start, int end) {
        // Ignores start and end, unlike emoji2's put, which builds a trie from them.
        glyphs.add(glyph);
    }
}
