// Facade: androidx.room.util.DBUtil.query under its minified name; Z is Compose ui's painterResource.
package ad;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
    private b_2() {
    }

    public static Cursor P(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    /** painterResource(id) */
    public static androidx.compose.ui.graphics.painter.Painter Z(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed & 14);
    }

    /** cancelConsumed: closes the channel stand-in with the failure. */
    public static void w(Object channel, Throwable cause) {
        if (channel instanceof kn.d_2) {
            ((kn.d_2) channel).a(cause);
        }
    }
}
