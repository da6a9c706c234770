package app.auth

import app.authevents.AuthEventsObserver
import app.imap.setup.ImapSettingsRepository

/** What the advanced IMAP login uses: the settings service it logs in with and the observer its outcome is published on. */
class LoginRepository(@JvmField val authService: ImapSettingsRepository, @JvmField val authEventsObserver: AuthEventsObserver)
