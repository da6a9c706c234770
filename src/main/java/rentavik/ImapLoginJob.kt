/*
 * Runs an IMAP login that retries until a time limit read from shared preferences runs out,
 * reporting progress to analytics and to the presenter's activity. Each pass calls loginCoroutine.
 * On success it publishes an auth status event and delivers the user. Known failures end the job
 * with their own message or dialog, and UnknownErrorException is retried after a configurable
 * delay. When time runs out, a timeout dialog is shown, and every UI step is skipped while the
 * presenter has no activity.
 */
package rentavik

import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.auth.dialog2.BadProviderDialogFragment
import auth.login.ui2.LoginTimeoutDialog
import app.authevents.AuthStatusEvent
import errors.AuthErrorHandler
import app.helpers.showSnackbarMessage
import app.imap.setup.loginCoroutine
import io.solvevia.android.data.api.EmailAlreadyAssociatedException
import com.albenor.auth.EmailProviderNotSupportedException
import io.solvevia.android.data.api.InvalidCredentialsException
import com.albenor.auth.MxNotFoundException
import io.solvevia.android.data.api.TimeoutException
import io.solvevia.android.data.api.UnknownErrorException
import com.albenor.auth.api.AuthResult
import com.albenor.auth.presentation.customviews.DefaultTextInputView
import com.albenor.auth.remote.ImapSettings
import veldato.ServiceLocator
import io.solvevia.android.R
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * password is unwrapped with !! on each attempt; a null value throws NullPointerException, which
 * matches none of the named cases and so ends the job with the generic error snackbar.
 */
class ImapLoginJob(
    private val controller: ImapLoginPresenter,
    private val email: String,
    private val password: String?,
    private val settings: ImapSettings,
) {
    suspend fun invokeSuspend() {
        // Each failure exit hides the spinner again; the success return at the end of the try
        // block does not.
        controller.activity?.showLoading(true)
        controller.activity?.let {
            ServiceLocator.analyticsManager.logEvent(
                AnalyticsAction.INFO,
                AnalyticsEvent.STATUS_CONNECTION_STARTED,
                it.screenName
            )
        }

        controller.activity?.let {
            ServiceLocator.analyticsManager.logEvent(
                AnalyticsAction.CLICK,
                AnalyticsEvent.TRUSTED,
                it.screenName,
                "0"
            )
        }

        // Kept for the final analytics event; if the limit is zero or less the loop never runs and
        // this blank Exception is what errorCodeOf receives.
        var lastException = Exception()
        val startTime = System.currentTimeMillis()
        // The preference is in seconds; the default 60 becomes 60000 ms.
        val timeout =
            TimeUnit.SECONDS.toMillis(controller.preferences.sharedPreferences.getLong("KEY_LOGIN_TIMEOUT", 60L))
        var elapsedTime = 0L

        // Elapsed time is only refreshed after a retry delay, so an attempt that starts just
        // before the limit still runs to completion.
        while (elapsedTime < timeout) {
            try {
                val result = controller.repository.authService.loginCoroutine(
                    email,
                    password!!,
                    null,
                    null,
                    false,
                    settings
                )
                val observer = controller.repository.authEventsObserver
                // The published status pairs the login result with the presenter's current error
                // type.
                observer.events.value = AuthStatusEvent(result.status, controller.errorType.value)
                controller.activity?.let { logView ->
                    ServiceLocator.analyticsManager.logEvent(
                        AnalyticsAction.INFO,
                        AnalyticsEvent.FINAL_STATUS_CONNECTION,
                        logView.screenName,
                        "1",
                        true
                    )
                }
                controller.activity?.let { AuthErrorHandler.deliverResult(AuthResult(result.user), it) }
                // Returning here skips the timeout reporting after the loop.
                return
            } catch (ex: Exception) {
                // These cases end the job without retrying.
                when (ex) {
                    is InvalidCredentialsException -> {
                        controller.activity?.showLoading(false)
                        controller.activity?.let { logView ->
                            ServiceLocator.analyticsManager.logEvent(
                                AnalyticsAction.INFO,
                                AnalyticsEvent.FINAL_STATUS_CONNECTION,
                                logView.screenName,
                                controller.errorCodeOf(ex),
                                true
                            )
                        }
                        controller.activity?.let { logView ->
                            ServiceLocator.analyticsManager.trackScreen(
                                logView, AnalyticsScreen.ADVANCED_CONNECTION_INVALID_CREDENTIALS,
                                true
                            )
                            logView.showError(R.string.error_imap_invalid_credentials)
                            // Inline errors on these fields are cleared so only the general
                            // credentials error remains.
                            logView.binding.overlay.password.setError(null)
                            logView.binding.overlay.host.setError(null)
                            logView.binding.overlay.port.setError(null)
                        }
                        return
                    }
                    is CancellationException -> {
                        controller.activity?.showLoading(false)
                        return
                    }
                    is EmailAlreadyAssociatedException -> {
                        controller.activity?.let { logView ->
                            val root = logView.binding.content
                            showSnackbarMessage(root, R.string.login_email_already_associated)
                        }
                        controller.activity?.showLoading(false)
                        return
                    }
                }

                when (ex) {
                    is MxNotFoundException, is TimeoutException -> {
                        controller.activity?.let { logView ->
                            ServiceLocator.analyticsManager.trackScreen(
                                logView,
                                AnalyticsScreen.ADVANCED_CONNECTION_INVALID_NOT_FOUND,
                                false
                            )
                            logView.showError(R.string.error_imap_invalid_parameters)
                            logView.binding.overlay.host.setError(null)
                            logView.binding.overlay.port.setError(null)
                        }
                        controller.activity?.showLoading(false)
                        return
                    }
                    is EmailProviderNotSupportedException -> {
                        controller.activity?.let { safeActivity ->
                            val unsupportedCause = ex.unsupportedCause
                            val email = safeActivity.binding.overlay.email.text
                            val fragment = BadProviderDialogFragment()
                            fragment.arguments = bundleOf(
                                "EMAIL" to email,
                                "UNSUPORTED_CAUSE" to unsupportedCause,
                                "ADD_INBOX" to false
                            )
                            val fragmentManager = safeActivity.supportFragmentManager
                            val name = BadProviderDialogFragment::class.java.name
                            // The tag check stops repeated failures from stacking several dialogs;
                            // commitAllowingStateLoss lets the add go through even after the
                            // activity's state has been saved.
                            if (fragmentManager.findFragmentByTag(name) == null) {
                                fragmentManager.beginTransaction()
                                    .add(fragment, name)
                                    .commitAllowingStateLoss()
                            }
                        }
                        controller.activity?.showLoading(false)
                        return
                    }
                }

                // Only UnknownErrorException reaches the retry below; any other exception shows
                // the generic error and stops.
                if (ex !is UnknownErrorException) {
                    controller.activity?.let { logView ->
                        val root = logView.binding.content
                        showSnackbarMessage(root, R.string.error_occurred)
                    }
                    controller.activity?.showLoading(false)
                    return
                } else {
                    controller.activity?.let { logView ->
                        ServiceLocator.analyticsManager.logEvent(
                            AnalyticsAction.INFO,
                            AnalyticsEvent.STATUS_CONNECTION_FAIL,
                            logView.screenName,
                            controller.errorCodeOf(ex)
                        )
                    }
                }

                // Read on every pass, so a changed preference takes effect on the next retry; the
                // default of 1 s with instant failures gives roughly 60 attempts within the
                // default 60 s.
                val retryDelay =
                    TimeUnit.SECONDS.toMillis(
                        controller.preferences.sharedPreferences.getLong(
                            "KEY_LOGIN_DELAY_RETRY",
                            1L
                        )
                    )
                lastException = ex
                delay(retryDelay)
                // Measured from the wall clock, so the time each attempt takes also counts toward
                // the limit.
                elapsedTime = System.currentTimeMillis() - startTime
            }
        }

        // Reached only when retries of UnknownErrorException use up the limit, or when the limit
        // is not positive.
        controller.activity?.let { logView ->
            ServiceLocator.analyticsManager.logEvent(
                AnalyticsAction.INFO,
                AnalyticsEvent.FINAL_STATUS_CONNECTION,
                logView.screenName,
                controller.errorCodeOf(lastException),
                true
            )
        }
        controller.activity?.let { activity ->
            controller.errorCodeOf(lastException)
            val fragmentManager = activity.supportFragmentManager
            val name = LoginTimeoutDialog::class.java.name
            if (fragmentManager.findFragmentByTag(name) == null) {
                // Built through reflection, so LoginTimeoutDialog needs a public no-argument
                // constructor, or getConstructor throws NoSuchMethodException.
                val dialog = LoginTimeoutDialog::class.java.getConstructor().newInstance() as DialogFragment
                fragmentManager.beginTransaction()
                    .add(dialog, name)
                    .commitAllowingStateLoss()
            }
        }
        controller.activity?.showLoading(false)
    }
}
