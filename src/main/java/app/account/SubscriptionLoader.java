/*
 * Runs one of three subscription queries as a coroutine body, chosen by variant. invoke makes a
 * copy through create with the same variant and repository, then runs invokeSuspend on it.
 * Variants 0 and 1 read the subscription table at once and return an ArrayList of Subscription
 * objects: the rows with action state 4, and those with states 1, 2 or 3. Variant 2 reads nothing
 * at call time. It returns a Flow from CoroutinesRoom.createFlow that reruns a query for the other
 * states whenever the subscription table changes. Every branch gets its database and action-state
 * converter from the DAO held by the repository.
 */
package app.account;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;

import app.cleaning.ActivityAppPasswordBinding;


import io.solvevia.android.data.db.AppDatabase_Impl;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.converter.SubscriptionActionStateConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class SubscriptionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which subscription query this lambda runs
    public final int variant;
    public final SubscriptionRepositoryImpl repository;

    public SubscriptionLoader(SubscriptionRepositoryImpl subscriptionRepository, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.repository = subscriptionRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0 or 1 is copied as 2, which matches the default branch of
        // invokeSuspend.
        switch (variant) {
            case 0:
                return new SubscriptionLoader(repository, continuation, 0);
            case 1:
                return new SubscriptionLoader(repository, continuation, 1);
            default:
                return new SubscriptionLoader(repository, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The three branches do the same thing, because the copy made by create keeps the variant;
        // the switch in invokeSuspend is what picks the query.
        int caseValue = variant;

        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;

        switch (caseValue) {
            case 0:
                return ((SubscriptionLoader)
                        create(scope, continuation)).invokeSuspend(Unit.INSTANCE);

            case 1:
                return ((SubscriptionLoader)
                        create(scope, continuation)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((SubscriptionLoader)
                        create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

       // Values outside 0 to 2 fall through to the flow branch, the same as 2.
       switch (variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                kotlin.ResultKt.throwOnFailure(obj);
                ActivityAppPasswordBinding dao = this.repository.subscriptionDao;
                dao.getClass();
                // The query has no bind arguments, hence the count of 0. It keeps only rows whose
                // stored action state is 4.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM subscription WHERE actionState = 4", 0);
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                database.assertNotSuspendingTransaction();

                Cursor results = ad.b_2.P(database, statement, false);

                try {
                    int cols1a = ad.a_2.w(results, "sender");
                    int cols1b = ad.a_2.w(results, "email");
                    int cols1c = ad.a_2.w(results, "count");
                    int cols2a = ad.a_2.w(results, "name");
                    int cols2b = ad.a_2.w(results, "openRate");
                    int cols2c = ad.a_2.w(results, "invalidGrant");
                    int cols2d = ad.a_2.w(results, "actionState");
                    int cols4a = ad.a_2.w(results, "incrementalComputed");
                    int cols4b = ad.a_2.w(results, "spoumConfidence");
                    int cols4c = ad.a_2.w(results, "action");
                    int cols5 = ad.a_2.w(results, "notSeen");

                    // The list is sized from the cursor's row count; an empty result yields an
                    // empty list, never null.
                    ArrayList arrayOfLists = new ArrayList(results.getCount());
                    while (results.moveToNext()) {
                        Subscription data = new Subscription();

                        data.setSender(results.getString(cols1a));

                        String email = results.getString(cols1b);
                        data.setEmail(email);

                        int cols1 = results.getInt(cols1c);
                        data.setCount(cols1);
                        String name = results.getString(cols2a);
                        data.setName(name);

                        int openRate = results.getInt(cols2b);
                        data.setOpenRate(openRate);

                        // Booleans are stored as integers, so any non-zero value reads as true;
                        // for example, 0 gives false and 1 gives true.
                        boolean invalidGrant = results.getInt(cols2c) != 0;
                        data.setInvalidGrant(invalidGrant);

                        int actionState = results.getInt(cols2d);
                        // The stored integer goes through the DAO's action-state converter, so all
                        // three variants share one integer-to-state mapping.
                        data.setActionState(((SubscriptionActionStateConverter) dao.actionStateConverter).toSubscriptionActionState(actionState));

                        boolean incr = results.getInt(cols4a) != 0;
                        data.setIncrementalComputed(incr);

                        double spoumConfidence = results.getDouble(cols4b);
                        data.setSpoumConfidence(spoumConfidence);

                        // The action column is stored as text and turned back into an action by
                        // the static stringToAction of the DAO class.
                        data.setAction(ActivityAppPasswordBinding.stringToAction(results.getString(cols4c)));

                        boolean notSeen = results.getInt(cols5) != 0;

                        data.setNotSeen(notSeen);

                        arrayOfLists.add(data);
                    }
                    return arrayOfLists;

                } finally {
                    results.close();
                    statement.release();
                }

            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                kotlin.ResultKt.throwOnFailure(obj);
                ActivityAppPasswordBinding dao = this.repository.subscriptionDao;
                dao.getClass();
                // Same row mapping as variant 0, but for rows whose action state is 1, 2 or 3.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM subscription WHERE actionState IN (1, 2, 3)", 0);
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                database.assertNotSuspendingTransaction();

                Cursor results = ad.b_2.P(database, statement, false);

                try {
                    int cols1a = ad.a_2.w(results, "sender");
                    int cols1b = ad.a_2.w(results, "email");
                    int cols1c = ad.a_2.w(results, "count");
                    int cols2a = ad.a_2.w(results, "name");
                    int cols2b = ad.a_2.w(results, "openRate");
                    int cols2c = ad.a_2.w(results, "invalidGrant");
                    int cols2d = ad.a_2.w(results, "actionState");
                    int cols4a = ad.a_2.w(results, "incrementalComputed");
                    int cols4b = ad.a_2.w(results, "spoumConfidence");
                    int cols4c = ad.a_2.w(results, "action");
                    int cols5 = ad.a_2.w(results, "notSeen");

                    ArrayList arrayOfLists = new ArrayList(results.getCount());
                    while (results.moveToNext()) {
                        Subscription data = new Subscription();
                        data.setSender(results.getString(cols1a));
                        data.setEmail(results.getString(cols1b));
                        data.setCount(results.getInt(cols1c));
                        data.setName(results.getString(cols2a));
                        data.setOpenRate(results.getInt(cols2b));
                        data.setInvalidGrant(results.getInt(cols2c) != 0);

                        data.setActionState(((SubscriptionActionStateConverter) dao.actionStateConverter)
                                .toSubscriptionActionState(results.getInt(cols2d)));

                        data.setIncrementalComputed(results.getInt(cols4a) != 0);
                        data.setSpoumConfidence(results.getDouble(cols4b));
                        data.setAction(ActivityAppPasswordBinding.stringToAction(results.getString(cols4c)));
                        data.setNotSeen(results.getInt(cols5) != 0);
                        arrayOfLists.add(data);
                    }
                    return arrayOfLists;
                } finally {
                    results.close();
                    statement.release();
                }

            }
            case 2:
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                kotlin.ResultKt.throwOnFailure(obj);
                ActivityAppPasswordBinding dao = this.repository.subscriptionDao;
                dao.getClass();
                // Sorts by action state, then invalidGrant, then count from high to low. For
                // example, two rows that both have state 0 and invalidGrant 0, with counts 12 and
                // 5, come out as 12 first, then 5.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM subscription WHERE actionState NOT IN (1, 2, 3) ORDER BY actionState, invalidGrant, count DESC", 0);
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                // Variant 2 does not read now; it builds a source over the subscription table and
                // returns it.
                String[] strArr = {"subscription"};
                // The callable holds the DAO and the query, and createFlow calls it again after
                // each change to the tables named in strArr.
                QueryCallable callable = new QueryCallable(7, dao, statement);
                // The false argument makes each rerun read outside a transaction; the assert used
                // by the other branches is absent here because no read happens on this thread.
                Flow source = CoroutinesRoom.createFlow(database, false, strArr, callable);
                return source;

            }
        }

    }

}
