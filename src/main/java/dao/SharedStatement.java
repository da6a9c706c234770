/*
 * Gives Room one reusable DELETE-all statement per instance; createQuery maps kind to a table, and
 * the SharedSQLiteStatement base compiles that SQL once and reuses it.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The clearing statements of AppDatabase's daos, picked by kind: 21 attachment demands, 24 user,
 * 25 account, 26 stats, 27 settings, 28 referrals.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 21:
                return "DELETE FROM AttachmentDemand";
            case 24:
                return "DELETE FROM user";
            case 25:
                return "DELETE FROM account";
            case 26:
                return "DELETE FROM stats";
            case 27:
                return "DELETE FROM settings";
            // Every kind not matched above lands here, so both 28 and an unlisted 22 clear
            // referrals.
            default:
                return "DELETE FROM referrals";
        }
    }
}
