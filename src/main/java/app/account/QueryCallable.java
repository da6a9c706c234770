/*
 * Maps every row of a Room query over subscriptions into Subscription objects, reading through the
 * database of the dao it was given. call opens a cursor on that database, copies each column by
 * name into a fresh Subscription, and returns the list. The dao also supplies the action state
 * converter and the action decoder.
 */
package app.account;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.cleaning.ActivityAppPasswordBinding;

import io.solvevia.android.data.db.AppDatabase_Impl;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.converter.SubscriptionActionStateConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The read behind a subscription flow; kind 7 (the only one used) lists the subscription rows of the statement.
 * Each call closes its cursor; the statement stays with the flow and is not released here.
 */
public final class QueryCallable implements Callable {
    public final int kind;
    /**
     * Supplies the database to query and the converter for actionState.
     */
    public final ActivityAppPasswordBinding dao;
    public final RoomSQLiteQuery statement;

    public QueryCallable(int kind, ActivityAppPasswordBinding dao, RoomSQLiteQuery statement) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Runs the statement with no cancellation signal, so the read cannot be cancelled midway.
        Cursor cursor = DBUtil.query((AppDatabase_Impl) dao.database, statement, false, null);
        try {
            // Presized to the row count; an empty result yields an empty list, not null.
            ArrayList<Subscription> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Subscription subscription = new Subscription();
                // Each column index is looked up by name for every row; a missing column throws
                // IllegalArgumentException on the first row, while an empty result never checks.
                subscription.setSender(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sender")));
                subscription.setEmail(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "email")));
                subscription.setCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "count")));
                subscription.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
                subscription.setOpenRate(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "openRate")));
                // Booleans are stored as integers: any nonzero value is true, so 2 reads as true
                // just like 1.
                subscription.setInvalidGrant(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "invalidGrant")) != 0);
                // actionState is stored as an int and turned into its enum by the dao's converter.
                subscription.setActionState(((SubscriptionActionStateConverter) dao.actionStateConverter)
                        .toSubscriptionActionState(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "actionState"))));
                subscription.setIncrementalComputed(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "incrementalComputed")) != 0);
                subscription.setSpoumConfidence(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "spoumConfidence")));
                // action is stored as text and decoded by the static helper on the binding class.
                subscription.setAction(ActivityAppPasswordBinding.stringToAction(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "action"))));
                subscription.setNotSeen(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "notSeen")) != 0);
                list.add(subscription);
            }
            return list;
        } finally {
            // Closes the cursor on success and on any exception alike.
            cursor.close();
        }
    }
}
