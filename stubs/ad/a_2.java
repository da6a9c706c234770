// Facade: androidx.room.util.CursorUtil.getColumnIndexOrThrow and a channel factory under a minified name; D stands in
// for a Compose-internal suspend function (returns Unit).
package ad;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class a_2 {
    private a_2() {
    }

    public static int w(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static kn.d_2 d(int capacity, int overflow, int mask) {
        return new kn.d_2(capacity);
    }

    public static Object D(Object node, Object value, Continuation<?> completion) {
        return Unit.INSTANCE;
    }
}
