// Stand-in for emoji2's flatbuffer table (the code's minified form): a table at a position of a buffer.
package flatbuffer;

import java.nio.ByteBuffer;

public class GlyphTable {
    public int position;
    public ByteBuffer buffer;

    public GlyphTable() {
    }

    public GlyphTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The field's offset from the table's vtable, 0 when the field is absent. */
    public int offset(int field) {
        int vtable = position - buffer.getInt(position);
        return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
    }
}
