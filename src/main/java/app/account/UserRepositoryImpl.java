/*
 * Repository for the stored user. It holds the API client, the user DAO, the auth preferences and
 * the IO dispatcher, and checks the DAO, preferences and dispatcher in the constructor. loadUser
 * and saveUser each hand the dispatcher, a coroutine body and the caller's continuation to
 * in.a0_2.C. userFlow and settingsFlow call UserQuery.invokeSuspend directly, because those
 * variants only build a Flow and never touch the database at call time.
 */
package app.account;

import app.auth3.AuthPreferences;

import app.cleaning.CleaningCardHolder;

import io.solvevia.android.data.api.SolveviaAPI;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserRepositoryImpl implements repository.UserRepository {
    public final SolveviaAPI api;
    public final CleaningCardHolder userDao;
    public final AuthPreferences preferencesManager;
    public final CoroutineDispatcher ioDispatcher;

    public UserRepositoryImpl(SolveviaAPI solveviaAPI, CleaningCardHolder cleaningCardHolder,
                              AuthPreferences authPreferences, CoroutineDispatcher coroutineDispatcher) {
        ym.j.e("userDao", cleaningCardHolder);
        ym.j.e("preferencesManager", authPreferences);
        ym.j.e("ioDispatcher", coroutineDispatcher);

        this.api = solveviaAPI;
        this.userDao = cleaningCardHolder;
        this.preferencesManager = authPreferences;
        this.ioDispatcher = coroutineDispatcher;
    }

    public final Object loadUser(Continuation<? super io.solvevia.android.data.entity.User> persons) {
        // The null continuation is not used for the read: create makes a fresh UserQuery bound to
        // the continuation that runs the body. Variant 0 returns the DAO's getUser result.
        UserQuery user = new UserQuery(this, null, 0);
        return in.a0_2.C(this.ioDispatcher, user, persons);
    }

    /** Replaces the stored user with user, on the IO dispatcher. */
    public final Object saveUser(io.solvevia.android.data.entity.User user, Continuation<? super kotlin.Unit> continuation) {
        return in.a0_2.C(this.ioDispatcher, (scope, c) -> {
            // Deleting before inserting means no earlier user row remains alongside the new one.
            userDao.deleteAll();
            userDao.insertUser(user);
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }

    public final CoroutineDispatcher getDispatcher() {
        return ioDispatcher;
    }

    /** The stored user, again on every change of the user table (Room flow, UserQuery variant 3). */
    public final kotlinx.coroutines.flow.Flow userFlow() {
        // invokeSuspend can be called directly because variant 3 never suspends; Unit passes its
        // throwOnFailure check.
        return (kotlinx.coroutines.flow.Flow) new UserQuery(this, null, 3).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** The stored settings, again on every change of the settings table (Room flow, UserQuery variant 4). */
    public final kotlinx.coroutines.flow.Flow settingsFlow() {
        return (kotlinx.coroutines.flow.Flow) new UserQuery(this, null, 4).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
