/*
 * Refreshes the notification settings in a coroutine: it may sync with the server first, then
 * loads the settings and hands them to the screen, and turns a failure into an error snackbar.
 */
package notifications

import app.collect.CollectorAdapter
import app.data.StateHolder
import app.flow.SessionStore
import app.rollback.RollbackPresenter
import app.auth2.NotificationSettingsFragment
import io.solvevia.android.data.entity.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import repository.UserRepository
import sync.InboxSyncUseCase
import usecase.UserUseCase
import kotlin.coroutines.Continuation

/**
 * The notification settings screen's jobs (RollbackPresenter kind 2): mode 1 shows the stored
 * settings on the switches; modes 0 (screen attached) and 2 (system notifications turned on) read
 * the settings from the server again, store them and show them.
 */
class AuthContinuation(
    private val presenter: RollbackPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // presenter.dependency must be a StateHolder whose secondary is a UserRepository; a
        // failing cast throws before the try, so it is not caught here.
        val users = (presenter.dependency as StateHolder).secondary as UserRepository
        try {
            // Only mode 1 skips the sync; any other value, not just 0 and 2, syncs first.
            if (mode != 1) {
                InboxSyncUseCase(users, SessionStore(users, null), Dispatchers.IO).execute()
            }
            // A null load returns quietly and leaves the switches as they were.
            val settings: Settings = UserUseCase(users, Dispatchers.IO, 0).loadSettings() ?: return
            // CollectorAdapter kind 3 puts the settings on the screen's switches.
            CollectorAdapter(3, presenter).emit(settings)
        } catch (e: Exception) {
            // The snackbar shows only while the job exists and is not cancelled; a null job skips
            // it too, since null == false is false.
            if (presenter.job?.isCancelled == false) {
                (presenter.view as NotificationSettingsFragment?)?.showErrorSnackbar()
            }
        }
    }
}
