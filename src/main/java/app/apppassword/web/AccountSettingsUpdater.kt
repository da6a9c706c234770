package app.apppassword.web

import app.account.UserRepositoryImpl as UserRepository
import app.util2.CallAwaiter
import providers.ProviderType
import io.solvevia.android.data.entity.AccountSettingsName
import io.solvevia.android.data.entity.SettingsBody
import java.util.concurrent.TimeUnit

class AccountSettingsUpdater {
    suspend fun retryLogin(
        provider: ProviderType,
        repository: ImapLoginViewModel,
        token: String,
        lookupKey: String
    ) {
        var ok = repository.attemptLogin(provider, repository, token, lookupKey)
        // Retry until the login succeeds, waiting the configured delay in between
        while (!ok) {
            // The delay is stored in seconds and read again on every pass, defaulting to 1; a
            // stored 3 waits 3000 ms. No attempt limit applies.
            val delayMs = TimeUnit.SECONDS.toMillis(
                repository.dependencies.preferencesManager.prefs.getLong("KEY_LOGIN_DELAY_RETRY", 1L)
            )
            kotlinx.coroutines.delay(delayMs)
            ok = repository.attemptLogin(provider, repository, token, lookupKey)
        }
    }

    suspend fun updateSetting(
        repository: UserRepository,
        name: AccountSettingsName,
        value: Boolean,
        token: String
    ) {
        // A null user throws here before any request is sent.
        val user = repository.loadUser()!!
        val userToken = user.token
        val body = SettingsBody(name.value, value)
        val response = CallAwaiter.await(repository.api.updateAccountSettings(userToken, token, body))
        // The stored user is replaced by the response, whose token is set to the previous user
        // token first so the saved session token stays the same. Room refuses the main thread.
        kotlinx.coroutines.withContext(repository.dispatcher) {
            repository.userDao.run {
                deleteAll()
                response.token = userToken
                insertUser(response)
            }
        }
    }
}
