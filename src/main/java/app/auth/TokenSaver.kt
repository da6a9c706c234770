/*
 * Saves a user with the given token. When the token is null, it uses the token of the user the
 * repository has loaded, and that user must then be non-null.
 */
package app.auth

import app.auth3.AuthPreferences
import app.account.UserRepositoryImpl
import repository.UserRepository
import io.solvevia.android.data.entity.User

class TokenSaver(
    val tokenProvider: UserRepository,
) {

    constructor(tokenProvider: UserRepository, preferences: AuthPreferences) : this(tokenProvider)

    /**
     * Returns the same object as tokenProvider.
     */
    val userRepository: UserRepository get() = tokenProvider

    suspend fun storeToken(user: User, token: String?) {
        val loaded = tokenProvider.loadUser()
        if (token != null) {
            user.token = token
        } else {
            user.token = loaded!!.token
        }
        (tokenProvider as UserRepositoryImpl).saveUser(user)
    }
}
