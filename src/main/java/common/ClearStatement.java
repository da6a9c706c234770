/*
 * Holds one reusable SQL statement that deletes every attachment row with no filter; kind is
 * stored but does not change the query.
 */
package common;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The clearing statement of the attachment dao (kind 20).
 */
public final class ClearStatement extends SharedSQLiteStatement {
    public final int kind;

    public ClearStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM attachment";
    }
}
