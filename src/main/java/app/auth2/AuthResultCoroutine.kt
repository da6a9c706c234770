/*
 * Builds a notification-settings body and sends it through a fresh repository. On failure it shows
 * an error snackbar, unless the presenter's job was cancelled. On success it runs AuthContinuation
 * kind 1 in the same scope.
 */
package app.auth2

import app.data.StateHolder
import app.repository.UserSettingsRepository
import app.rollback.RollbackPresenter
import io.solvevia.android.data.entity.SettingsNotificationsBody
import io.solvevia.android.data.entity.SettingsPushNotificationsBody
import io.solvevia.android.data.entity.UserSettingsName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import notifications.AuthContinuation

/**
 * Sends a push notification choice: each kind given (important, news; null leaves it as the server
 * has it) takes [enabled]; the switches then show the server's answer.
 */
class AuthResultCoroutine(
    private val enabled: Boolean,
    private val presenter: RollbackPresenter,
    private val important: Boolean?,
    private val news: Boolean?,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The presenter's dependency must be a StateHolder; both of its parts feed the repository.
        val holder = presenter.dependency as StateHolder
        try {
            // Only the nullity of each flag counts. With important = true, news = null and enabled
            // = false, the body is (false, null): only the important kind is sent, and it is
            // switched off.
            val body = SettingsNotificationsBody(
                SettingsPushNotificationsBody(important?.let { enabled }, news?.let { enabled })
            )
            // A new repository is built for each call, running on Dispatchers.IO.
            UserSettingsRepository(holder.secondary, holder.holder, Dispatchers.IO)
                .updateSettings(UserSettingsName.NOTIFICATIONS, body)
        } catch (e: Exception) {
            // No snackbar after a cancellation; a null view is skipped as well.
            if (!presenter.job.isCancelled) (presenter.view as NotificationSettingsFragment?)?.showErrorSnackbar()
            return
        }
        // Reached only when the update did not throw.
        AuthContinuation(presenter, null, 1).invoke(scope)
    }
}
