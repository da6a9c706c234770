/*
 * Runs a repeating IMAP login for one email and password on behalf of a host screen state,
 * retrying passing failures until a time budget read from shared preferences runs out. run() shows
 * loading, logs start analytics, then calls the login service's saveImapSettings in a loop. A
 * success publishes an auth status event and delivers the result. Each known failure type maps to
 * its own screen reaction and ends the run. Only unknown, timeout and unknown-host errors wait a
 * preference-driven delay and try again. Every UI step goes through host.activity with safe calls,
 * so without an activity those steps do nothing while the service calls still run.
 */
package app.auth.coroutines

import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import app.authevents.AuthStatusEvent
import errors.AuthErrorHandler
import providers.ProviderType
import app.helpers.showSnackbarMessage
import app.util.CoroutineUtils
import auth.login.ui2.LoginTimeoutDialog
import io.solvevia.android.data.api.ApplicationPasswordException
import io.solvevia.android.data.api.EmailAlreadyAssociatedException
import com.albenor.auth.EmailProviderNotSupportedException
import io.solvevia.android.data.api.ImapDisabledException
import io.solvevia.android.data.api.InvalidCredentialsException
import io.solvevia.android.data.api.TimeoutException
import io.solvevia.android.data.api.UnknownErrorException
import com.albenor.auth.api.AuthResult
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity
import dialogs.InvalidCredentialsDialog
import io.solvevia.android.R
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * Holds the inputs for one login run; password must be non-null by the time run() calls the
 * service, because it is asserted there with !!.
 */
internal class LoginAttemptLambda(
    private val host: HelpState,
    private val secure: Boolean,
    private val email: String,
    private val password: String?
) {
    suspend fun run(): Unit {
        host.activity?.showLoading(true)
        host.activity?.run {
            analytics().trackEvent(
                AnalyticsAction.INFO,
                AnalyticsEvent.STATUS_CONNECTION_STARTED,
                screenName
            )
        }
        host.activity?.run {
            analytics().trackEvent(
                AnalyticsAction.CLICK,
                AnalyticsEvent.TRUSTED,
                screenName,
                if (secure) "1" else "0"
            )
        }
        // Starts as a plain Exception so the report after the loop always has something to
        // describe, for example when every failure was an UnknownHostException.
        var exception: Exception = Exception()
        val startMillis = System.currentTimeMillis()
        // Stored in seconds and converted to milliseconds, so the default of 60 gives 60000 ms; a
        // stored value of 0 or less skips the loop and goes straight to the timeout dialog.
        val timeout = host.settings.sharedPreferences.run {
            TimeUnit.SECONDS.toMillis(getLong("KEY_LOGIN_TIMEOUT", 60))
        }
        // Refreshed only after each delay, so the budget counts service time plus waiting: with 2
        // s calls and the default 1 s delay, about 20 attempts fit in 60 s.
        var elapsed = 0L
        // retries until the configured timeout has elapsed
        while (elapsed < timeout) {
            try {
                val result = host.dependencies.loginService.saveImapSettings(
                    email,
                    password!!,
                    null,
                    null,
                    secure,
                    null
                )
                // Publishes the service's status paired with the current provider value before the
                // result is delivered.
                host.dependencies.authEventsObserver.events.value = AuthStatusEvent(result.status, host.provider.value)
                host.activity?.run {
                    analytics().trackEvent(
                        AnalyticsAction.INFO,
                        AnalyticsEvent.FINAL_STATUS_CONNECTION,
                        screenName,
                        "1",
                        true
                    )
                }
                host.activity?.run {
                    // Hands the user to the error handler wrapped as an AuthResult; the return
                    // right after skips the failure path below the loop.
                    AuthErrorHandler.deliverResult(AuthResult(result.user), this)
                }
                return
            } catch (e: Exception) {
                // Every branch that returns ends the run for good; only UnknownErrorException,
                // TimeoutException and UnknownHostException fall through to the delay and another
                // try.
                when (e) {
                    is InvalidCredentialsException -> {
                        host.activity?.showLoading(false)
                        host.activity?.trackFailure(HelpState.describeError(e))
                        if (ProviderType.GMAIL === host.provider) {
                            host.activity?.run {
                                analytics().trackEvent(
                                    AnalyticsAction.POPUP,
                                    AnalyticsEvent.LOGIN_GMAIL_ERROR_INVALID_CREDENTIALS
                                )
                                val fm = supportFragmentManager
                                val tag = InvalidCredentialsDialog::class.java.name
                                // The class-name tag lookup stops a second dialog from stacking on
                                // one already shown; commitAllowingStateLoss lets the commit go
                                // through even after the activity has saved its state.
                                if (fm.findFragmentByTag(tag) == null) {
                                    val dialog = InvalidCredentialsDialog::class.java.getConstructor().newInstance()
                                    fm.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
                                }
                            }
                        } else if (ProviderType.OTHER === host.provider) {
                            // The counter lives on host, so it carries across runs: the first
                            // failure for a custom provider marks the password field and wires its
                            // end icon, while the second and later ones (count 2 and up) open the
                            // sheet at once.
                            if (++host.invalidCredentialsCount > 1) { // repeated invalid credentials for a custom provider
                                host.activity?.run {
                                    form.passwordInput.setError(getString(R.string.advanced_connection_error_message_check))
                                    hasCredentialsError = true
                                    form.submitButton.setEnabled(false)
                                    val dialog = ImapRentaVikSheet()
                                    val fm = supportFragmentManager
                                    val tag = ImapRentaVikSheet::class.java.name
                                    if (fm.findFragmentByTag(tag) == null) {
                                        fm.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
                                    }
                                }
                                return
                            }
                            // On a first failure the sheet is not opened; the end icon's listener
                            // logs two click events and opens it on demand, with the same tag
                            // check so repeated taps add only one sheet.
                            host.activity?.run {
                                analytics().trackScreen(this, AnalyticsScreen.IMAP_ERROR_CREDENTIALS.value, true)
                                form.passwordInput.setError(getString(R.string.error_invalid_credentials))
                                hasCredentialsError = true
                                form.submitButton.setEnabled(false)
                                form.passwordInput.setEndIconOnClickListener {
                                    analytics().trackEvent(
                                        AnalyticsAction.CLICK,
                                        AnalyticsEvent.IMAP_ADVANCED,
                                        getString(R.string.analytics_screen_imap_error_credentials)
                                    )
                                    analytics().trackEvent(
                                        AnalyticsAction.CLICK,
                                        AnalyticsEvent.SETTINGS_OPEN,
                                        getString(R.string.analytics_screen_imap_error_credentials)
                                    )
                                    val fm = supportFragmentManager
                                    val tag = ImapRentaVikSheet::class.java.name
                                    if (fm.findFragmentByTag(tag) == null) {
                                        val dialog = ImapRentaVikSheet::class.java.getConstructor().newInstance()
                                        fm.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
                                    }
                                }
                            }
                        } else {
                            // Any provider other than GMAIL and OTHER only gets a snackbar; the
                            // form fields are left unmarked.
                            host.activity?.run {
                                showSnackbarMessage(binding.root, R.string.login_error_invalid_email_password)
                            }
                        }
                        return
                    }
                    is ImapDisabledException -> {
                        host.activity?.showLoading(false)
                        host.activity?.trackFailure(HelpState.describeError(e))
                        host.activity?.run {
                            // Takes the address as currently typed in the email field rather than
                            // the email passed to this class.
                            val enteredEmail = form.emailInput.editText.text.toString()
                            // Opens the app-password web flow fixed to GMAIL in IMAP-only mode,
                            // whatever host.provider holds.
                            val intent = CoroutineUtils.createIntent(
                                this,
                                AppPasswordWebViewActivity::class.java,
                                Pair("PROVIDER", ProviderType.GMAIL),
                                Pair("EMAIL", enteredEmail),
                                Pair("KEY_ONLY_IMAP", true)
                            )
                            startActivity(intent)
                        }
                        return
                    }
                    is ApplicationPasswordException -> {
                        host.activity?.showLoading(false)
                        host.activity?.trackFailure(HelpState.describeError(e))
                        host.activity?.showAppPasswordHelp()
                        return
                    }
                    is CancellationException -> {
                        // Cancellation hides loading and ends the run quietly, with no failure
                        // analytics or dialog.
                        host.activity?.showLoading(false)
                        return
                    }
                    is EmailAlreadyAssociatedException -> {
                        // For a trusted login the activity is told the trusted attempt failed
                        // before the snackbar appears.
                        if (secure) host.activity?.onTrustedLoginFailed()
                        host.activity?.run {
                            showSnackbarMessage(binding.root, R.string.login_email_already_associated)
                        }
                        host.activity?.showLoading(false)
                        return
                    }
                    is EmailProviderNotSupportedException -> {
                        host.activity?.showLoading(false)
                        host.activity?.trackFailure(HelpState.describeError(e))
                        host.activity?.showUnsupportedProvider(e.unsupportedCause)
                        return
                    }
                    is UnknownErrorException, is TimeoutException -> {
                        // Stored so the fail event and the final report name the latest retryable
                        // error; with no return here the loop goes on.
                        exception = e
                    }
                    is UnknownHostException -> {
                        // the previous error is kept for the failure report
                        host.activity?.reportException(e)
                    }
                    else -> {
                        // Any unmatched exception is reported, shown as a generic error, and ends
                        // the run without retrying.
                        host.activity?.reportException(e)
                        host.activity?.run {
                            showSnackbarMessage(binding.root, R.string.error_occurred)
                        }
                        host.activity?.showLoading(false)
                        return
                    }
                }
            }
            // Logged after every retryable failure; an unknown-host failure reuses the description
            // of the last stored error.
            host.activity?.run {
                analytics().trackEvent(
                    AnalyticsAction.INFO,
                    AnalyticsEvent.STATUS_CONNECTION_FAIL,
                    screenName,
                    HelpState.describeError(exception)
                )
            }
            // Re-read every round, in seconds with a default of 1 (1000 ms), so a changed
            // preference applies from the next retry.
            val retryDelay = host.settings.sharedPreferences.run {
                TimeUnit.SECONDS.toMillis(getLong("KEY_LOGIN_DELAY_RETRY", 1))
            }
            // This wait sits outside the try, so a cancellation while waiting leaves run() instead
            // of reaching the catch above.
            delay(retryDelay)
            elapsed = System.currentTimeMillis() - startMillis
        }
        // Reached only once the budget is spent: trusted logins are flagged failed, the last
        // stored error is tracked, and the timeout dialog is added once by tag before loading is
        // hidden.
        if (secure) host.activity?.onTrustedLoginFailed()
        host.activity?.trackFailure(HelpState.describeError(exception))
        host.activity?.run {
            val fm = supportFragmentManager
            val tag = LoginTimeoutDialog::class.java.name
            if (fm.findFragmentByTag(tag) == null) {
                val dialog = LoginTimeoutDialog::class.java.getConstructor().newInstance()
                fm.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
            }
        }
        host.activity?.showLoading(false)
    }
}
