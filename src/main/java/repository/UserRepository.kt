package repository

import io.solvevia.android.data.entity.User

/**
 * The user repository as App, the workers and the view models hold it; the one implementation is
 * app.account.UserRepositoryImpl.
 */
interface UserRepository {
    /** The stored user, or null when nobody is signed in. */
    suspend fun loadUser(): User?
}
