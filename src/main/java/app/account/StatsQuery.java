/*
 * Reads the single stats row as a coroutine body. invoke makes a fresh copy through create and
 * runs invokeSuspend on it. invokeSuspend queries the stats table and turns its user and global
 * text columns into UserStats and GlobalStats through the StatsConverter held by the user DAO. It
 * returns a Stats value, and when the table is empty it returns Stats.Companion.getEMPTY() instead
 * of null.
 */
package app.account;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.cleaning.CleaningCardHolder;

import io.solvevia.android.data.db.AppDatabase_Impl;
import io.solvevia.android.data.entity.GlobalStats;
import io.solvevia.android.data.entity.Stats;
import io.solvevia.android.data.entity.UserStats;
import io.solvevia.android.data.entity.converter.StatsConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StatsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserRepositoryImpl repository;

    public StatsQuery(UserRepositoryImpl repository, Continuation participant) {
        super(2, participant);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance bound to the given continuation, so this lambda object
        // can be started more than once without sharing state between runs.
        StatsQuery query = (StatsQuery) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;

        return query.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new StatsQuery(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with carries a failure; otherwise that value is
        // ignored, because this body never suspends.
        kotlin.ResultKt.throwOnFailure(obj);
        CleaningCardHolder dao = this.repository.userDao;
        StatsConverter afterLayout = (StatsConverter) dao.thirdView;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stats LIMIT 1", 0);
        AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
        // Room throws here if the current thread is inside a suspending transaction, since a
        // blocking read is not allowed there.
        database.assertNotSuspendingTransaction();
        Stats data;
        Cursor cols4 = ad.b_2.P(database, query, false);
        try {
            int cols4a = ad.a_2.w(cols4, "id");
            int cols3a = ad.a_2.w(cols4, "user");
            int cols3b = ad.a_2.w(cols4, "global");
            // Only the first row is read, matching LIMIT 1; an empty table leaves data null, which
            // later becomes the EMPTY stats.
            if (cols4.moveToFirst()) {
                int id = cols4.getInt(cols4a);
                // A NULL user column is passed to the converter as null; if the converter returns
                // null, the row is treated as broken and an IllegalStateException is thrown rather
                // than a partial Stats being built.
                UserStats user = afterLayout.toUserStats(cols4.isNull(cols3a) ? null : cols4.getString(cols3a));
                if (user != null) {
                    String layoutResId = null;
                    if (!cols4.isNull(cols3b)) {
                        layoutResId = cols4.getString(cols3b);
                    }
                    // The global column follows the same rule: a missing value ends in an
                    // exception.
                    GlobalStats global = afterLayout.toGlobalStats(layoutResId);
                    if (global != null) {
                        data = new Stats(id, user, global);
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'io.solvevia.android.data.entity.GlobalStats', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'io.solvevia.android.data.entity.UserStats', but it was NULL.");
                }
            } else {
                data = null;
            }
            if (data == null) {
                return Stats.Companion.getEMPTY();
            }
            return data;
        } finally {
            cols4.close();
            query.release();
        }
    }
}
