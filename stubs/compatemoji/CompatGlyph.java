// Stand-in for emoji2's EmojiMetadata (the code's minified form): the index-th item of the list its repository
// holds in its primary field.
package compatemoji;

import compattables.CompatGlyphEntry;
import compatmeta.CompatGlyphTable;

public final class CompatGlyph {
    public final Object repository;
    public final int index;

    public CompatGlyph(Object repository, int index) {
        this.repository = repository;
        this.index = index;
    }

    public CompatGlyphEntry entry() {
        CompatGlyphTable list;
        try {
            list = (CompatGlyphTable) repository.getClass().getField("primary").get(repository);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Offset 0 (list field absent) is used as is; the library's list() gives null then.
        int vector = list.position + list.offset(6);
        vector += list.buffer.getInt(vector);
        int element = vector + 4 + index * 4;
        return new CompatGlyphEntry(list.buffer, element + list.buffer.getInt(element));
    }
}
