package repository;

import io.solvevia.android.data.entity.User;

import kotlin.coroutines.Continuation;

/**
 * The user repository as App, the workers and the view models hold it; the one implementation is
 * app.account.UserRepositoryImpl.
 */
public interface UserRepository {
    /** The signed-in user (suspending), null while none. */
    Object loadUser(Continuation<? super User> continuation);
}
