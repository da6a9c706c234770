/*
 * Logs in to a mail server with IMAP settings under a time limit and publishes the outcome to the
 * view-model's state. loginWithTimeout first sets a progress state, then runs loginWithSettings
 * inside withTimeout. Any exception is logged and mapped by its type to an error state; a timeout
 * lands in the fallback branch.
 */
package app.auth.login2

import com.albenor.auth.EmailMismatchException
import io.solvevia.android.data.api.ImapDisabledException
import com.albenor.auth.api.AuthResult
import app.authevents.AuthStatusEvent
import providers.ProviderType
import app.dispatch4.DebugLogger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeout

class LoginSuspendLambda(private val deps: ProfileViewModel, private val email: String, private val password: String, private val server: String, private val clientId: String) {
    suspend fun loginWithSettings() {
        val authEventsObserver = deps.authEventsObserver
        val result = deps.imapSettingsRepository.value.saveImapSettings(email, null, password, server, false, null)
        // The status event is sent before the state changes and is tagged with clientId.
        authEventsObserver.events.value = AuthStatusEvent(result.status, clientId)
        deps.state.value = HelpState(AuthResult(result.user))
    }

    suspend fun loginWithTimeout() {
        val state = deps.state
        try {
            state.value = ScriptResult
            // The preference holds seconds: a stored 30 gives 30000 ms, and a missing key gives
            // 60000 ms.
            val timeoutMillis = TimeUnit.SECONDS.toMillis(deps.settings.prefs.getLong("KEY_LOGIN_TIMEOUT", 60L))
            withTimeout(timeoutMillis) {
                loginWithSettings()
            }
        } catch (e: Exception) {
            DebugLogger.logFailure()
            when (e) {
                is EmailMismatchException -> {
                     // Shows the given and expected email addresses carried by the exception.
                     state.value = SubscriptionsDialog(e.emailGiven!!, e.emailExpected!!)
                }
                is ImapDisabledException -> {
                     state.value = ImapDisabledState(email)
                }
                else -> {
                    // Any other failure, a timeout included, is turned into a provider type from
                    // clientId for the fallback state.
                    val type = ProviderType.toMailProvider(clientId)
                    state.value = DeleteParams(type)
                }
            }
        }
    }
}
