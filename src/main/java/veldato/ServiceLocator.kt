/*
 * Hands out app-wide services for the web flows. The analytics and preferences getters read
 * CommonUtils again on every access. The auth events observer is created on first request and then
 * shared. Each IMAP settings request builds a new repository chain running on Dispatchers.IO.
 */
package veldato

import app.auth3.AuthPreferences
import app.authevents.AuthEventsObserver
import app.imap.setup.AuthRepository
import app.imap.setup.ImapSettingsRepository
import app.util.CommonUtils
import kotlinx.coroutines.Dispatchers
import tracking.Analytics

/** The app-wide analytics and preferences, as the web flows reach them. */
object ServiceLocator {
    val analyticsManager: Analytics get() = CommonUtils.analytics
    val preferencesManager: AuthPreferences get() = CommonUtils.preferences

    /** One observer for the whole app, so that what a flow publishes reaches the app's collector. */
    private val authEventsObserver by lazy { AuthEventsObserver() }

    @JvmStatic
    fun provideAuthEventsObserver(): AuthEventsObserver = authEventsObserver

    @JvmStatic
    fun provideImapSettingsRepository(): ImapSettingsRepository =
        ImapSettingsRepository(AuthRepository(CommonUtils.api, Dispatchers.IO), CommonUtils.preferences, Dispatchers.IO)
}
