// Stand-in for emoji2's EmojiMetadata (the code's minified form): the index-th item of the list its repository
// holds in its primary field.
package emoji;

import flatbuffer.GlyphEntry;
import flatbuffer.GlyphTable;

public final class Glyph {
    public final Object repository;
    public final int index;

    public Glyph(Object repository, int index) {
        this.repository = repository;
        this.index = index;
    }

    public GlyphEntry entry() {
        GlyphTable list;
        try {
            list = (GlyphTable) repository.getClass().getField("primary").get(repository);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        int vector = list.position + list.offset(6);
        vector += list.buffer.getInt(vector);
        int element = vector + 4 + index * 4;
        // Builds a new entry per call, whereas emoji2 reuses one thread-local item.
        return new GlyphEntry(list.buffer, element + list.buffer.getInt(element));
    }
}
