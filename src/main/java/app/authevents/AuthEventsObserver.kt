/*
 * Holds two independent StateFlows: connection outcomes and CRM steps. Both start at null, meaning
 * nothing yet.
 */
package app.authevents

import kotlinx.coroutines.flow.MutableStateFlow

/** The auth module's connection outcomes: a login publishes its status here, the app's account handler collects it. */
class AuthEventsObserver {
    /**
     * As a StateFlow it keeps only the latest status, and an equal data-class value set again is
     * not re-emitted.
     */
    val statusEvents = MutableStateFlow<AuthStatusEvent?>(null)

    /** The same stream, under the name the IMAP login jobs use. */
    val events: MutableStateFlow<AuthStatusEvent?> get() = statusEvents

    /** The CRM steps of a connection (MFA enabled, app password made...), sent on by the app as tags. */
    @JvmField
    val eventsHolder = MutableStateFlow<AuthEvent?>(null)
}
