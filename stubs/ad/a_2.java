// Facade: androidx.room.util.CursorUtil.getColumnIndexOrThrow and a channel factory under a minified name.
package ad;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
    private a_2() {
    }

    public static int w(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static kn.d_2 d(int capacity, int overflow, int mask) {
        return new kn.d_2(capacity);
    }
}
