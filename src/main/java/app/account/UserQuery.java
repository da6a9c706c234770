/*
 * Runs one of five user-related reads as a coroutine body, chosen by variant. invoke makes a copy
 * through create with the same variant and repository, then runs invokeSuspend. Variant 0 returns
 * the DAO's getUser result. Variant 1 returns the single referrals row, or an empty Referrals.
 * Variant 2 returns the single settings row, or null. Variants 3 and 4 return Flow objects from
 * CoroutinesRoom.createFlow over the user and settings tables, each backed by a RowLoader.
 * UserRepositoryImpl starts variant 0 with its dispatcher and calls invokeSuspend directly for
 * variants 3 and 4.
 */
package app.account;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;

import app.cleaning.CleaningCardHolder;
import app.cleaning.RowLoader;

import io.solvevia.android.data.db.AppDatabase_Impl;
import io.solvevia.android.data.entity.Referee;
import io.solvevia.android.data.entity.Referrals;
import io.solvevia.android.data.entity.Settings;
import io.solvevia.android.data.entity.SettingsNotifications;
import io.solvevia.android.data.entity.SettingsPushNotifications;
import io.solvevia.android.data.entity.converter.RefereeConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class UserQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which user query this lambda runs
    public final int variant;
    public final UserRepositoryImpl repository;

    public UserQuery(UserRepositoryImpl repository, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant outside 0 to 3 is copied as 4, matching the default branch of invokeSuspend.
        switch (variant) {
            case 0:
                return new UserQuery(repository, continuation, 0);
            case 1:
                return new UserQuery(repository, continuation, 1);
            case 2:
                return new UserQuery(repository, continuation, 2);
            case 3:
                return new UserQuery(repository, continuation, 3);
            default:
                return new UserQuery(repository, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseValue = variant;

        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;

        switch (caseValue) {
            case 0:
                return ((UserQuery)
                        create(scope, continuation)).invokeSuspend(Unit.INSTANCE);

            case 1:
                return ((UserQuery)
                        create(scope, continuation)).invokeSuspend(Unit.INSTANCE);

            case 2:
                return ((UserQuery)
                        create(scope, continuation)).invokeSuspend(Unit.INSTANCE);

            case 3:
                return ((UserQuery)
                        create(scope, continuation)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((UserQuery)
                        create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Declared once outside the switch because each branch assigns its own query to it.
        RoomSQLiteQuery query;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (variant) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                CleaningCardHolder cleaningCardHolder = this.repository.userDao;
                // Delegates wholly to the DAO; no cursor is handled in this branch.
                return cleaningCardHolder.getUser();
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(obj);
                CleaningCardHolder cleaning = this.repository.userDao;
                cleaning.getClass();
                query = RoomSQLiteQuery.acquire("SELECT * FROM referrals LIMIT 1", 0);
                AppDatabase_Impl database = (AppDatabase_Impl) cleaning.database;
                database.assertNotSuspendingTransaction();
                // Cursor reads here follow the rule used in variant 2: no row means no entity, and
                // the fallback differs per variant.
                Cursor cols4 = ad.b_2.P(database, query, false);
                try {
                    int cols3a = ad.a_2.w(cols4, "referees");
                    int cols3b = ad.a_2.w(cols4, "trees");
                    int cols3c = ad.a_2.w(cols4, "sqm");
                    int cols3d = ad.a_2.w(cols4, "id");

                    Referrals data = null;
                    Integer id = null;
                    if (cols4.moveToFirst()) {
                        // The referees text is turned into a list by the RefereeConverter held by
                        // the DAO; trees and sqm are read directly as doubles.
                        List<Referee> text = ((RefereeConverter) cleaning.sixthView).stringToList(cols4.getString(cols3a));
                        double cols1 = cols4.getDouble(cols3b);
                        // A NULL id column yields a null Integer, not 0.
                        data = new Referrals(text, cols1, cols4.getDouble(cols3c), cols4.isNull(cols3d) ? id : Integer.valueOf(cols4.getInt(cols3d)));
                    }
                    if (data == null) {
                        // An empty table yields Referrals with an empty list, zero trees, zero sqm
                        // and id 0, so callers of this variant never get null.
                        return new Referrals(kotlin.collections.EmptyList.INSTANCE, 0.0, 0.0, 0);
                    }
                    return data;
                } finally {
                    cols4.close();
                    query.release();
                }
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(obj);
                CleaningCardHolder cleaning = this.repository.userDao;
                cleaning.getClass();
                query = RoomSQLiteQuery.acquire("SELECT * FROM settings LIMIT 1", 0);
                AppDatabase_Impl db = (AppDatabase_Impl) cleaning.database;
                db.assertNotSuspendingTransaction();
                Cursor cols = ad.b_2.P(db, query, false);
                try {
                    int cols4a = ad.a_2.w(cols, "id");
                    int cols4b = ad.a_2.w(cols, "language");
                    int cols4c = ad.a_2.w(cols, "isRegisteredToPushNotifications");
                    int cols4d = ad.a_2.w(cols, "pushImportant");
                    int cols5 = ad.a_2.w(cols, "pushNews");
                    Settings settings = null;
                    Integer registered = null;
                    // Unlike variant 1, an empty settings table makes this variant return null.
                    if (cols.moveToFirst()) {
                        int id = cols.getInt(cols4a);
                        String language = cols.getString(cols4b);
                        Boolean regist = null;
                        // A NULL isRegisteredToPushNotifications column leaves regist null, which
                        // keeps "unknown" apart from false; a stored 0 gives false and any other
                        // integer gives true.
                        if (!cols.isNull(cols4c)) {
                            registered = cols.getInt(cols4c);
                        }
                        if (registered != null) {
                            regist = registered != 0;
                        }
                        // These two flags are read as plain ints, where any non-zero value counts
                        // as true.
                        boolean importtant = cols.getInt(cols4d) != 0;
                        boolean news = cols.getInt(cols5) != 0;

                        // The push flags nest inside SettingsNotifications, which nests inside
                        // Settings together with the id and language.
                        SettingsPushNotifications push = new SettingsPushNotifications(importtant, news);
                        SettingsNotifications notif = new SettingsNotifications(push, regist);

                        settings = new Settings(id, notif, language);
                    }
                    return settings;
                } finally {
                    cols.close();
                    query.release();
                }

            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(obj);
                CleaningCardHolder dao = this.repository.userDao;
                dao.getClass();
                // Variants 3 and 4 do not read now; each builds a source over one table and
                // returns it.
                query = RoomSQLiteQuery.acquire("SELECT * FROM user LIMIT 1", 0);
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                // Names the table whose changes make createFlow rerun the loader.
                String[] strArr = {"user"};
                // The RowLoader gets the DAO and this query; createFlow calls it each time the
                // user table changes.
                RowLoader x = new RowLoader(dao, query, 0);
                Flow source = CoroutinesRoom.createFlow(database, false, strArr, x);
                return source;
            }
            case 4:
            default: {
                kotlin.ResultKt.throwOnFailure(obj);
                CleaningCardHolder p = this.repository.userDao;
                p.getClass();
                query = RoomSQLiteQuery.acquire("SELECT * FROM settings LIMIT 1", 0);
                AppDatabase_Impl prefs = (AppDatabase_Impl) p.database;
                // Only changes to the settings table trigger a rerun of this flow.
                String[] strArr = {"settings"};
                // Same pattern as variant 3, but for the settings query; the RowLoader is built
                // with a different integer selector.
                RowLoader o = new RowLoader(p, query, 1);
                Flow source = CoroutinesRoom.createFlow(prefs, false, strArr, o);
                return source;

            }
        }
    }
}
