/*
 * Builds database-operation log messages lazily, choosing the text by a numeric id so one class
 * serves delete, insert, query, count and update failures.
 */
package database;

import app.database.DatabaseWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BaseDaoMessage extends Lambda implements Function0 {
    public final int messageId;
    public final DatabaseWrapper databaseWrapper;

    public BaseDaoMessage(DatabaseWrapper databaseWrapper, int messageId) {
        super(0);
        this.messageId = messageId;
        this.databaseWrapper = databaseWrapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 3 select delete, insert, query and queryNumEntries; any other id, negative or
        // larger, falls through to update.
        switch (this.messageId) {
            case 0:
                // getClass throws NullPointerException when the wrapper is null, so a missing
                // wrapper fails here before any text is built.
                this.databaseWrapper.getClass();
                return Intrinsics.j("Core_BaseDao", " delete() : ");
            case 1:
                this.databaseWrapper.getClass();
                return Intrinsics.j("Core_BaseDao", " insert() : ");
            case 2:
                this.databaseWrapper.getClass();
                return Intrinsics.j("Core_BaseDao", " query() : ");
            case 3:
                this.databaseWrapper.getClass();
                return Intrinsics.j("Core_BaseDao", " queryNumEntries() : ");
            default:
                this.databaseWrapper.getClass();
                return Intrinsics.j("Core_BaseDao", " update() : ");
        }
    }
}
