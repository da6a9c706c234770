// Facade: androidx.room.RoomSQLiteQuery under its minified name; every call goes on to the real query.
package i5;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class t_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private t_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static t_2 c(String sql, int argumentCount) {
        return new t_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void u(int index) {
        query.bindNull(index);
    }

    public void L(String value, int index) {
        query.bindString(index, value);
    }

    public void H(int index, long value) {
        query.bindLong(index, value);
    }

    public void d() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
