/*
 * On the given dispatcher, fetches the user's settings with the stored access token and the app
 * instance id. It waits for the call and writes the result through CleaningCardHolder into the
 * user DAO.
 */
package sync

import app.account.UserRepositoryImpl
import app.cleaning.CleaningCardHolder
import app.flow.SessionStore
import app.util2.CallAwaiter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.UserRepository

/** Reads the user's settings from the server again and stores them. */
class InboxSyncUseCase(
    private val userRepository: UserRepository,
    private val sessionStore: SessionStore,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun execute() = withContext(dispatcher) {
        // The repository must be a UserRepositoryImpl, and any other implementation throws
        // ClassCastException here.
        val repository = userRepository as UserRepositoryImpl
        val preferences = repository.preferencesManager
        val settings = CallAwaiter.await(
            repository.api.fetchUserSettings(preferences.accessToken, preferences.firebaseToken?.appInstanceId)
        )
        CleaningCardHolder.insertSettings(repository.userDao, settings)
    }
}
