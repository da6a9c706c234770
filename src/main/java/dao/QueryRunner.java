/*
 * Writes Settings rows through Room with INSERT OR REPLACE, binding five columns in createQuery's
 * order and flattening the notifications object into three of them. nullif turns an id of 0 into
 * NULL so that a new row gets its id from SQLite, while an existing id replaces that row.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.solvevia.android.data.entity.Settings;

/**
 * Insertion adapter of the Settings table (kind 9): the notifications are stored flat, a null
 * registration as NULL.
 */
public final class QueryRunner extends EntityInsertionAdapter<Settings> {
    public final int kind;

    public QueryRunner(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Settings` (`id`,`language`,`isRegisteredToPushNotifications`,`pushImportant`,`pushNews`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Settings settings) {
        statement.bindLong(1, settings.getId());
        statement.bindString(2, settings.getLanguage());
        Boolean registered = settings.getNotifications().isRegisteredToPushNotifications();
        // A null registration is stored as NULL, so an unknown state stays distinct from false;
        // true and false become 1 and 0.
        if (registered == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, registered ? 1 : 0);
        }
        statement.bindLong(4, settings.getNotifications().getPush().getImportant() ? 1 : 0);
        statement.bindLong(5, settings.getNotifications().getPush().getNews() ? 1 : 0);
    }
}
