/*
 * Runs a prepared Room query against the database held in holder.root and maps the first result
 * row to an entity. Kind 0 builds a User; any other kind builds a Settings with nested
 * notification settings. call returns null when the query yields no rows and ignores any rows
 * after the first. The cursor is closed in a finally block whether mapping succeeds or throws,
 * while the query is released only in finalize.
 */
package app.cleaning;

import android.database.Cursor;

import io.solvevia.android.data.db.AppDatabase_Impl;
import io.solvevia.android.data.entity.Settings;
import io.solvevia.android.data.entity.SettingsNotifications;
import io.solvevia.android.data.entity.SettingsPushNotifications;
import io.solvevia.android.data.entity.User;
import io.solvevia.android.data.entity.converter.AccountConverter;
import io.solvevia.android.data.entity.converter.StringConverter;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import app.helpers.AppUtils;
import app.util2.CallAwaiter;

public final class RowLoader implements Callable {
    public final int kind;
    public final CleaningCardHolder holder;
    /**
     * Kept for repeated calls and released only in finalize, so it stays held until the loader is
     * garbage-collected.
     */
    public final RoomSQLiteQuery query;

    public RowLoader(CleaningCardHolder cleaningCardHolder, RoomSQLiteQuery supportStatement, int i) {
        kind = i;
        holder = cleaningCardHolder;
        query = supportStatement;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) holder.root;
                RoomSQLiteQuery supportStatement = query;
                boolean z = false;
                Cursor queryWithCopy = AppUtils.queryWithCopy(appDatabase_Impl, supportStatement, false);
                try {
                    // Column positions are resolved by name once, before the row is read.
                    int columnIndexOrThrow = CallAwaiter.getColumnIndexOrThrow(queryWithCopy, "id");
                    int columnIndexOrThrow2 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy, "firstname");
                    int columnIndexOrThrow3 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy, "birthYear");
                    int columnIndexOrThrow4 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy, "accounts");
                    int columnIndexOrThrow5 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy, "token");
                    int columnIndexOrThrow6 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy, "hash");
                    int columnIndexOrThrow7 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy, "partnerCode");
                    int columnIndexOrThrow8 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy, "hasStories");
                    int columnIndexOrThrow9 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy, "featureFlags");
                    if (queryWithCopy.moveToFirst()) {
                        int i = queryWithCopy.getInt(columnIndexOrThrow);
                        // The nullable columns firstname, partnerCode and featureFlags are tested
                        // with isNull first; accounts, token and hash are read as they are.
                        String string = queryWithCopy.isNull(columnIndexOrThrow2) ? null : queryWithCopy.getString(columnIndexOrThrow2);
                        int i2 = queryWithCopy.getInt(columnIndexOrThrow3);
                        String string2 = queryWithCopy.getString(columnIndexOrThrow4);
                        // The accounts text is turned back into a list by the AccountConverter
                        // from holder.detailView, the same converter slot EntityInserter uses to
                        // write it.
                        List stringToList = ((AccountConverter) holder.detailView).stringToList(string2);
                        String string3 = queryWithCopy.getString(columnIndexOrThrow5);
                        String string4 = queryWithCopy.getString(columnIndexOrThrow6);
                        String string5 = queryWithCopy.isNull(columnIndexOrThrow7) ? null : queryWithCopy.getString(columnIndexOrThrow7);
                        // hasStories is true for any non-zero value: 2 reads as true, 0 as false.
                        if (queryWithCopy.getInt(columnIndexOrThrow8) != 0) {
                            z = true;
                        }
                        String string6 = queryWithCopy.isNull(columnIndexOrThrow9) ? null : queryWithCopy.getString(columnIndexOrThrow9);
                        // featureFlags may still be null when it is passed to
                        // StringConverter.fromString.
                        return new User(i, string, i2, stringToList, string3, string4, string5, z, StringConverter.fromString(string6));
                    }
                    return null;
                } finally {
                    queryWithCopy.close();
                }
            default:
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) holder.root;
                RoomSQLiteQuery supportStatement2 = query;
                boolean z2 = false;
                // Same steps as kind 0: resolve the columns, map the first row and close the
                // cursor.
                Cursor queryWithCopy2 = AppUtils.queryWithCopy(appDatabase_Impl2, supportStatement2, false);
                try {
                    int columnIndexOrThrow10 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy2, "id");
                    int columnIndexOrThrow11 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy2, "language");
                    int columnIndexOrThrow12 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy2, "isRegisteredToPushNotifications");
                    int columnIndexOrThrow13 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy2, "pushImportant");
                    int columnIndexOrThrow14 = CallAwaiter.getColumnIndexOrThrow(queryWithCopy2, "pushNews");
                    if (queryWithCopy2.moveToFirst()) {
                        int i3 = queryWithCopy2.getInt(columnIndexOrThrow10);
                        String string7 = queryWithCopy2.getString(columnIndexOrThrow11);
                        // isRegisteredToPushNotifications has three states: NULL reads as null, 0
                        // as false and, for example, 1 as true.
                        Integer valueOf = queryWithCopy2.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(queryWithCopy2.getInt(columnIndexOrThrow12));
                        Boolean bool = valueOf == null ? null : valueOf.intValue() != 0;
                        // pushImportant and pushNews are read without a null check and become
                        // plain booleans.
                        boolean z3 = queryWithCopy2.getInt(columnIndexOrThrow13) != 0;
                        if (queryWithCopy2.getInt(columnIndexOrThrow14) != 0) {
                            z2 = true;
                        }
                        // The two push flags are nested inside SettingsNotifications together with
                        // the registration flag, and language is passed last.
                        return new Settings(i3, new SettingsNotifications(new SettingsPushNotifications(z3, z2), bool), string7);
                    }
                    return null;
                } finally {
                    queryWithCopy2.close();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (kind) {
            case 0:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}
