/*
 * Presenter of the IMAP login screen. login() starts an attempt on the activity's lifecycle scope
 * and hands it this object, together with its provider, settings, dependencies and failure count.
 * The activity reference is a var, so it can be cleared; while it is null, login() does nothing.
 * describeError turns a failure into a one-character code.
 */
package app.auth.coroutines

import androidx.lifecycle.lifecycleScope
import app.auth3.AuthPreferences
import app.authevents.AuthEventsObserver
import app.imap.setup.AuthRepository
import app.imap.setup.ImapSettingsRepository
import app.util.CommonUtils
import com.albenor.auth.presentation.imap.LoginActivity
import io.solvevia.android.data.api.ApplicationPasswordException
import io.solvevia.android.data.api.ImapDisabledException
import io.solvevia.android.data.api.InvalidCredentialsException
import io.solvevia.android.data.api.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import providers.ProviderType

/**
 * The IMAP login screen's presenter: keeps the mailbox being connected and runs one login attempt
 * ([LoginAttemptLambda]) at a time; a new submit cancels the one under way.
 */
class HelpState(@JvmField var activity: LoginActivity?, @JvmField val provider: ProviderType, @JvmField val email: String) {
    @JvmField
    val settings: AuthPreferences = CommonUtils.preferences

    /**
     * Built once per presenter. Both the settings repository and its auth repository are given
     * Dispatchers.IO, and a fresh AuthEventsObserver is created with them.
     */
    @JvmField
    val dependencies = Dependencies(
        ImapSettingsRepository(AuthRepository(CommonUtils.api, Dispatchers.IO), settings, Dispatchers.IO),
        AuthEventsObserver()
    )

    /**
     * Starts at 0; it is public so the attempt can read and change it.
     */
    @JvmField
    var invalidCredentialsCount = 0

    private var loginJob: Job? = null

    fun login(email: String, password: String?) {
        // Without an activity, the call returns and no attempt starts. The attempt is tied to the
        // activity's lifecycle scope, so it is cancelled when the activity is destroyed.
        val host = activity ?: return
        // Cancelling first keeps at most one attempt running: two quick submits leave only the
        // second.
        loginJob?.cancel()
        loginJob = host.lifecycleScope.launch { LoginAttemptLambda(this@HelpState, false, email, password).run() }
    }

    /** What a login attempt uses: the settings service and the observer its outcome is published on. */
    class Dependencies(@JvmField val loginService: ImapSettingsRepository, @JvmField val authEventsObserver: AuthEventsObserver)

    companion object {
        /** A login failure as the code analytics logs: 2 bad credentials, 3 timeout, 4 app password, 5 IMAP off, else 0. */
        @JvmStatic
        fun describeError(exception: Exception?): String = when (exception) {
            is InvalidCredentialsException -> "2"
            is TimeoutException -> "3"
            is ApplicationPasswordException -> "4"
            is ImapDisabledException -> "5"
            else -> "0"
        }
    }
}
