package app.consent

import app.auth3.AuthPreferences
import app.cookies.AppVersion
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The delete-account dialog variant stored under KEY_DELETE_ACCOUNT_VERSION; VERSION_A when absent or unknown. */
class GetSettingStateUseCase(private val preferences: AuthPreferences, private val dispatcher: CoroutineDispatcher) {

    suspend fun execute(): AppVersion = withContext(dispatcher) {
        val stored = preferences.prefs.getString("KEY_DELETE_ACCOUNT_VERSION", null)
        AppVersion.values().firstOrNull { it.value == stored } ?: AppVersion.VERSION_A
    }
}
