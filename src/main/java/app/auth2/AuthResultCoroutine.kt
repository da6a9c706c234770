package app.auth2

import android.os.Build
import app.auth3.NotificationChannels
import app.callbacks2.ChannelType
import app.data.StateHolder
import app.repository.UserSettingsRepository
import app.rollback.RollbackPresenter
import io.solvevia.android.data.entity.SettingsNotificationsBody
import io.solvevia.android.data.entity.SettingsPushNotificationsBody
import io.solvevia.android.data.entity.UserSettingsName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

/**
 * Sends one push-notification switch of the notification settings screen (RollbackPresenter kind 2)
 * to the server: [important] and [news] mark which flag takes [enabled] (null leaves it out). A flag
 * turned on whose system channel is off sends the user to the system settings.
 */
class AuthResultCoroutine(
    private val enabled: Boolean,
    private val presenter: RollbackPresenter,
    private val important: Boolean?,
    private val news: Boolean?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holder = presenter.dependency as StateHolder
        val channels = holder.holder as NotificationChannels
        try {
            val body = SettingsNotificationsBody(
                SettingsPushNotificationsBody(if (important != null) enabled else null, if (news != null) enabled else null)
            )
            UserSettingsRepository(holder.primary, channels, Dispatchers.IO).updateSettings(UserSettingsName.NOTIFICATIONS, body)
            if (enabled && Build.VERSION.SDK_INT >= 26) {
                val channelOff = (important != null && !channels.isChannelEnabled(ChannelType.IMPORTANT)) ||
                    (news != null && !channels.isChannelEnabled(ChannelType.NEWS))
                if (channelOff) (presenter.view as NotificationSettingsFragment?)?.openNotificationSettings()
            }
        } catch (e: Exception) {
            if (presenter.job?.isCancelled == false) {
                (presenter.view as NotificationSettingsFragment?)?.showErrorSnackbar()
            }
        }
    }
}
