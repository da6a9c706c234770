// Facade: WorkManager's insertion adapter of SystemIdInfo under its minified name; a real Room
// EntityInsertionAdapter over the WorkManager database.
package app.core2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class b_2 extends EntityInsertionAdapter<g_2> {
    public final int kind;

    public b_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, g_2 info) {
        if (info.a == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.a);
        }
        statement.bindLong(2, info.b);
        statement.bindLong(3, info.c);
    }

    public void e(g_2 info) {
        insert(info);
    }
}
