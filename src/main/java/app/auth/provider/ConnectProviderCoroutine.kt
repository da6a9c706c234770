/*
 * Finds the mail provider for the view model's email address and turns the result into a single
 * state value for the settings screen. The provider check runs on the auth client's dispatcher.
 * The stored user is then loaded to decide whether the address still needs reconnecting. Statuses
 * that cannot be handled inline are thrown as exceptions, and the catch block maps them to dialog
 * states. Every path except cancellation ends with the same pause and reset.
 */
package app.auth.provider

import providers.ProviderType
import com.albenor.auth.EmailProviderNotSupportedException
import com.albenor.auth.MxNotFoundException
import com.albenor.auth.remote.MxStatus
import io.solvevia.android.domain.model.UserProviderData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.imap.setup.AuthRepository
import repository.UserRepository

/**
 * Looks up the mail provider of the view model's address and publishes the
 * resulting state, then resets the state after a short pause.
 */
class ConnectProviderCoroutine(
    private val viewModel: SettingsViewModel,
    private val userEmail: String
) {

    /**
     * Every outcome except cancellation ends with a 300 ms pause and a reset to
     * HideLoading.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The services holder and the state holder both come from the view model, so the outcome
        // is published wherever that view model's state is observed.
        val services = viewModel.services
        val state = viewModel.state
        state.value = ShowLoading
        try {
            // If the cast fails, the ClassCastException is an ordinary Exception, so it ends as
            // ErrorOccurred.
            val authClient = services.owner as AuthRepository
            val email = viewModel.email
            // Suspends until checkProvider returns on the client's dispatcher; an
            // MxNotFoundException thrown there becomes ShowNotFoundDialog in the catch.
            val providerResponse = withContext(authClient.dispatcher) {
                authClient.checkProvider(email)
            }
            // loadUser may give null, which the safe calls below treat as having no accounts.
            val user = (services.state as UserRepository).loadUser()
            // Set before the branches because the tutorial and auth-flow choice further down reads
            // it back.
            viewModel.providerType = ProviderType.toMailProvider(providerResponse.provider)
            // True only when a user exists and one of its accounts has exactly the view model's
            // email; a null user or null accounts gives false.
            val isAccountConnected = user?.accounts?.any { it.email == viewModel.email } == true
            // For example, SHOULD_BE_RECONNECTED with no matching account gives true, and the same
            // status with a matching account gives false; KNOWN and every other status give false.
            val mustReconnect = when (providerResponse.status) {
                MxStatus.COULD_BE_RECONNECTED,
                MxStatus.SHOULD_BE_RECONNECTED,
                MxStatus.SHOULD_BE_MAGIC_CONNECTED -> !isAccountConnected
                else -> false
            }
            if (mustReconnect) {
                // Loading is hidden before the event is shown, and it is hidden again after the
                // pause; onProviderChecked is not launched on this path.
                state.value = HideLoading
                state.value = EmailAlreadyAssociated
            } else {
                // The three reconnect statuses can only reach here when the account is already
                // connected.
                val status = providerResponse.status
                when (status) {
                    MxStatus.KNOWN,
                    MxStatus.COULD_BE_RECONNECTED,
                    MxStatus.SHOULD_BE_RECONNECTED,
                    MxStatus.SHOULD_BE_MAGIC_CONNECTED -> {
                        val userProviderData = UserProviderData(
                            userEmail,
                            viewModel.providerType.value,
                            isOAuth = providerResponse.isOAuth
                        )
                        val providerType = viewModel.providerType
                        // Any provider except OTHER and ATT gets the tutorial screen; those two go
                        // straight to the auth flow with the same data.
                        if (ProviderType.OTHER != providerType && ProviderType.ATT != providerType) {
                            state.value = ShowTutorialsEvent(userProviderData)
                        } else {
                            state.value = LaunchAuthFlow(userProviderData)
                        }
                    }
                    // Gives the same dialog as an MxNotFoundException from the check.
                    MxStatus.UNREACHABLE -> state.value = ShowNotFoundDialog
                    MxStatus.MALFORMED_EMAIL,
                    MxStatus.INVALID_ARGUMENTS -> state.value = InvalidEmail
                    // Thrown to the catch below, which shows the unsupported-provider dialog.
                    MxStatus.SHUTDOWN -> throw EmailProviderNotSupportedException(EmailProviderNotSupportedException.UnsupportedCause(
                        status.name,
                        providerResponse.provider!!
                    ))
                    // With no provider name, the status name fills both fields of the cause.
                    MxStatus.UNKNOWN -> throw EmailProviderNotSupportedException(EmailProviderNotSupportedException.UnsupportedCause(
                        status.name,
                        MxStatus.UNKNOWN.name
                    ))
                    else -> {}
                }
                // Fire-and-forget on the caller's scope, not awaited. It runs after any status
                // handled inline, including those in the empty else, but not after SHUTDOWN or
                // UNKNOWN, which throw first.
                scope.launch { viewModel.onProviderChecked() }
            }
        } catch (e: Exception) {
            // Cancellation returns at once and skips the pause and reset, so the last state stays
            // set.
            if (e is CancellationException) {
                return
            }
            when (e) {
                is EmailProviderNotSupportedException ->
                    state.value = ShowUnsupportedProvider(e.unsupportedCause)
                is MxNotFoundException -> state.value = ShowNotFoundDialog
                else -> state.value = ErrorOccurred
            }
        }
        // The pause keeps the published outcome in place briefly before HideLoading replaces it.
        delay(300L)
        state.value = HideLoading
    }
}
