/*
 * Writes Attachment rows through Room with INSERT OR REPLACE, so a row whose id already exists is
 * replaced whole. createQuery lists eleven columns in the same order in which bind fills indexes 1
 * to 11, so adding a column means changing both together.
 */
package common;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.solvevia.android.data.entity.Attachment;
import io.solvevia.android.data.entity.converter.StringConverter;

/**
 * Insertion adapter of the Attachment table (kind 7), the attachment dao's writer; contentTypes are
 * stored as JSON through StringConverter. The objects bound must be Attachments.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, which for an integer primary key lets
        // SQLite choose the id. For example, id 0 becomes NULL and gets the next free id, while id
        // 5 replaces row 5.
        return "INSERT OR REPLACE INTO `Attachment` (`id`,`contentTypes`,`mailFrom`,`mailSubject`,`mailUid`,`mailReceivedAt`,`name`,`size`,`cloudSearchId`,`boxPath`,`couldBeDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // An object that is not an Attachment fails here with a ClassCastException.
        Attachment attachment = (Attachment) obj;
        statement.bindLong(1, attachment.getId());
        // The whole list is turned into one string so that it fits a single column.
        statement.bindString(2, StringConverter.listToString(attachment.getContentTypes()));
        statement.bindString(3, attachment.getMailFrom());
        statement.bindString(4, attachment.getMailSubject());
        statement.bindString(5, attachment.getMailUid());
        statement.bindString(6, attachment.getMailReceivedAt());
        statement.bindString(7, attachment.getName());
        statement.bindLong(8, attachment.getSize());
        statement.bindString(9, attachment.getCloudSearchId());
        statement.bindString(10, attachment.getBoxPath());
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        statement.bindLong(11, attachment.getCouldBeDeleted() ? 1 : 0);
    }
}
