/*
 * Opens the MOEInteractions database through a helper and offers two writes, clearing a table and
 * inserting a row. Both catch any Throwable, log it with a lazily built message, and carry on
 * instead of throwing.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import app.database.DatabaseWrapper;
import app.dispatch4.DebugLogger;
import logging.Logger2;
import model.SdkInstance;
import app.util3.AppConfig;
import kotlin.support.Intrinsics;

public final class InteractionsDatabase {
    public final DatabaseWrapper dbWrapper;

    public InteractionsDatabase(Context context, SdkInstance sdkInstance) {
        Intrinsics.e("context", context);
        Intrinsics.e("sdkInstance", sdkInstance);
        Object obj = sdkInstance.b.k.b;
        this.dbWrapper = new DatabaseWrapper(1, new MoEDatabaseHelper(context, sdkInstance, "MOEInteractions"));
    }

    public final void clearTable(String tableName) {
        DatabaseWrapper databaseWrapper = this.dbWrapper;
        databaseWrapper.getClass();
        // A null where clause makes delete remove every row in the table; the table itself stays.
        try {
            ((MoEDatabaseHelper) databaseWrapper.helper).getWritableDatabase().delete(tableName, null, null);
        } catch (Throwable throwable) {
            DebugLogger debugLogger = Logger2.debugLogger;
            // Message id 0 selects the delete text, and it is built only if the logger evaluates
            // it.
            AppConfig.logMessage(1, throwable, new BaseDaoMessage(databaseWrapper, 0));
        }
    }

    public final long insertRow(String tableName, ContentValues contentValues) {
        DatabaseWrapper databaseWrapper = this.dbWrapper;
        databaseWrapper.getClass();
        try {
            // SQLite insert returns the new row id, or -1 when the insert fails without throwing.
            return ((MoEDatabaseHelper) databaseWrapper.helper).getWritableDatabase().insert(tableName, null, contentValues);
        } catch (Throwable throwable) {
            DebugLogger debugLogger = Logger2.debugLogger;
            AppConfig.logMessage(1, throwable, new BaseDaoMessage(databaseWrapper, 1));
            // Returning -1 here matches SQLite's own failure value, so callers check one sentinel
            // for both kinds of failure.
            return -1L;
        }
    }
}
