// Facade: androidx.room.util.CursorUtil.getColumnIndexOrThrow and a channel factory under a minified name; D stands in
// for a Compose-internal suspend function (returns Unit); I is Compose ui's stringResource.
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

    /** stringResource(id) */
    public static String I(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static Object D(Object node, Object value, Continuation<?> completion) {
        return Unit.INSTANCE;
    }
}
