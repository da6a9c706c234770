package notifications

import app.account.UserRepositoryImpl
import app.account.syncSettings
import app.auth2.NotificationSettingsFragment
import app.auth3.NotificationChannels
import app.callbacks2.ChannelType
import app.data.StateHolder
import app.repository.UserSettingsRepository
import app.rollback.RollbackPresenter
import io.solvevia.android.data.entity.Settings
import io.solvevia.android.data.entity.SettingsNotificationsBody
import io.solvevia.android.data.entity.SettingsPushNotificationsBody
import io.solvevia.android.data.entity.UserSettingsName
import io.solvevia.android.view.settings.views.SwitchSettingView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The notification settings screen's jobs (presenter kind 2, dependency a StateHolder of the context,
 * the user repository, the preferences and the push notification manager). Mode 0 makes the push
 * channels match the server's choice, 2 turns both kinds on at the server once the system allows
 * notifications, and every mode then (1 and 3 alone) shows the server's choice on the switches.
 */
class AuthContinuation(
    private val presenter: RollbackPresenter,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holder = presenter.dependency as StateHolder
        val users = holder.secondary as UserRepositoryImpl
        val push = holder.holder as NotificationChannels
        try {
            if (mode == 2) {
                val body = SettingsNotificationsBody(SettingsPushNotificationsBody(true, true))
                UserSettingsRepository(users, push, Dispatchers.IO).updateSettings(UserSettingsName.NOTIFICATIONS, body)
            }
            val settings = withContext(Dispatchers.IO) { users.syncSettings() }
            if (mode == 0) syncChannels(push, settings)
            show(push, settings)
        } catch (e: Exception) {
            if (!presenter.job.isCancelled) (presenter.view as NotificationSettingsFragment?)?.showErrorSnackbar()
        }
    }

    private fun syncChannels(push: NotificationChannels, settings: Settings) {
        val flags = settings.notifications.push
        if (flags.important) push.createChannel(ChannelType.IMPORTANT) else push.deleteChannel(ChannelType.IMPORTANT)
        if (flags.news) push.createChannel(ChannelType.NEWS) else push.deleteChannel(ChannelType.NEWS)
    }

    /** With notifications blocked by the system every switch is off, whatever the server holds. */
    private fun show(push: NotificationChannels, settings: Settings) {
        val binding = (presenter.view as NotificationSettingsFragment?)?.binding ?: return
        val allowed = push.notificationManager.areNotificationsEnabled()
        val flags = settings.notifications.push
        (binding.second as SwitchSettingView).setChecked(allowed && (flags.important || flags.news))
        (binding.third as SwitchSettingView).setChecked(allowed && flags.important)
        (binding.fourth as SwitchSettingView).setChecked(allowed && flags.news)
    }
}
