/*
 * Sends one setting to the server and waits for the answer. It stores the returned settings
 * through CleaningCardHolder, then returns them.
 */
package app.calls

import app.account.UserRepositoryImpl
import app.cleaning.CleaningCardHolder
import app.util2.CallAwaiter
import io.solvevia.android.data.entity.Settings
import io.solvevia.android.data.entity.SettingsBody
import io.solvevia.android.data.entity.UserSettingsName

/** Sends one user setting (PUT v3/users/settings), stores the settings the server answers with and returns them. */
class RepositoryCall(
    private val repository: UserRepositoryImpl,
    private val name: UserSettingsName,
    private val body: Any?,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (Any?) -> Any? {
    /**
     * The argument is never read.
     */
    override suspend fun invoke(scope: Any?): Any? {
        val preferences = repository.preferencesManager
        // body!! throws before any request when body is null. A null Firebase token sends a null
        // instance id.
        val settings: Settings = CallAwaiter.await(
            repository.api.updateUserSettings(preferences.accessToken, preferences.firebaseToken?.appInstanceId, SettingsBody(name.value, body!!))
        )
        // The answer is stored before it is returned, so the stored settings match what the caller
        // gets.
        CleaningCardHolder.insertSettings(repository.userDao, settings)
        return settings
    }
}
