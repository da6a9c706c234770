/*
 * On the injected dispatcher, updateSetting reads the access token and the push token's
 * appInstanceId, awaits the settings update carrying the name's value, and then writes the
 * returned settings through the user DAO.
 */
package settings

import app.account.UserRepositoryImpl
import app.cleaning.CleaningCardHolder
import app.util2.CallAwaiter
import io.solvevia.android.data.entity.SettingsBody
import io.solvevia.android.data.entity.UserSettingsName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.UserRepository

/** Sends one user setting to the server and stores the settings it answers with. */
class UpdateSettingsUseCase(
    private val userRepository: UserRepository,
    private val sessionStore: Any?,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun updateSetting(name: UserSettingsName, value: Any) = withContext(dispatcher) {
        // Any other UserRepository implementation throws ClassCastException here.
        val repository = userRepository as UserRepositoryImpl
        val token = repository.preferencesManager.accessToken
        // With no stored push token, the instance id is sent as null instead of failing.
        val appInstanceId = repository.preferencesManager.firebaseToken?.appInstanceId
        val settings = CallAwaiter.await(
            repository.api.updateUserSettings(token, appInstanceId, SettingsBody(name.value, value))
        )
        CleaningCardHolder.insertSettings(repository.userDao, settings)
    }
}
