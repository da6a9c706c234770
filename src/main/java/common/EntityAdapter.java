/*
 * Deletes Attachment rows through Room. createQuery gives a statement with a single placeholder,
 * and bind fills it with the entity's id. Only the id of the passed object matters, and an id that
 * matches no row deletes nothing.
 */
package common;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.solvevia.android.data.entity.Attachment;

/**
 * Deletion adapter of the Attachment table (kind 1): rows are matched by id.
 */
public final class EntityAdapter extends EntityDeletionOrUpdateAdapter<Attachment> {
    public final int kind;

    public EntityAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Attachment` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Attachment attachment) {
        // Index 1 is the only placeholder, so every other field of the entity is ignored.
        statement.bindLong(1, attachment.getId());
    }
}
