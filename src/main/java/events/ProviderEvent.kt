/*
 * Two constants whose values equal their lowercase names; UNKNOWN_PROVIDER matches the string of
 * EventType.UNKNOWN_PROVIDER.
 */
package events

import tracking.AnalyticsContext
import tracking.EventCategory

/** The popups of the add-inbox screen when a provider can't be connected, under the names they are sent with. */
enum class ProviderEvent(override val value: String) : AnalyticsContext, EventCategory {
    UNKNOWN_PROVIDER("unknown_provider"),
    PROVIDER_SHUTDOWN("provider_shutdown"),
}
