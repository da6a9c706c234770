/*
 * Runs the captcha screen's two asynchronous steps for CaptchaWebViewFragment. login starts a
 * coroutine in the fragment's view scope: it shows the spinner, loads the interceptor and hands
 * its "login" flow to AppPasswordRetryFlow. connect later saves the mailbox with the password that
 * flow produced and publishes the outcome. Both steps report a failure to the fragment's tracker
 * and show the invalid-credentials state. Both rethrow cancellation, so leaving the screen stops
 * the work without recording an error.
 */
package app.captcha

import androidx.lifecycle.lifecycleScope
import app.auth.fragment.AppPasswordRetryFlow
import app.authevents.AuthStatusEvent
import com.albenor.auth.api.AuthResult
import errors.AuthErrorHandler
import io.solvevia.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import providers.ProviderType
import veldato.ServiceLocator

/**
 * The presenter of the captcha screen: runs the provider's "login" flow on the page with the
 * form's email and password, then connects the mailbox with the password the flow gives back.
 */
class InterceptorRegistry(private val fragment: CaptchaWebViewFragment) {

    /** The login button: runs the "login" flow, which ends in [CaptchaWebViewFragment.openAppPasswordLogin]. */
    fun login(provider: ProviderType) {
        // The coroutine is tied to the view lifecycle, so it is cancelled when the fragment's view
        // is destroyed; reading viewLifecycleOwner when there is no view throws
        // IllegalStateException.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.updateViewVisibility(progressBar = true)
            val flow = try {
                fragment.loadInterceptor()
            } catch (e: Exception) {
                // A cancellation is rethrown before the error handling, so closing the screen is
                // never reported or shown as bad credentials.
                if (e is CancellationException) throw e
                fragment.tracker.report(e)
                fragment.showInvalidCredentials()
                return@launch
            }
            // The retry flow gets the "login" flow of the loaded interceptor together with that
            // interceptor's retry and name values; the button's work ends when run returns.
            AppPasswordRetryFlow(
                flow.getFlow("login"), true, fragment, fragment.getString(R.string.app_name), flow.retry, flow.name
            ).run()
        }
    }

    /** Saves the mailbox on the server, tells the app's auth observer how it went and hands the result to the app's result screen, which closes this one. */
    suspend fun connect(password: String) {
        // With no provider set, connect returns at once: nothing is saved and no error is shown.
        val provider = fragment.provider ?: return
        try {
            // The save runs on the caller's coroutine, so connect suspends until the server
            // answers or throws.
            val result = ServiceLocator.provideImapSettingsRepository()
                .saveImapSettings(fragment.email, password, null, null, false, null)
            // Setting the value publishes the save status together with the provider's value to
            // whoever observes the auth status events.
            ServiceLocator.provideAuthEventsObserver().statusEvents.value = AuthStatusEvent(result.status, provider.value)
            AuthErrorHandler.handleAuthResult(AuthResult(result.user), fragment.activity)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            fragment.tracker.report(e)
            fragment.showInvalidCredentials()
        }
    }
}
