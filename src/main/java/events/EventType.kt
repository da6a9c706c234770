/*
 * Its EventCategory is the imported tracking.EventCategory, which wins over this package's enum of
 * the same name; each value is the lowercase constant name.
 */
package events

import tracking.AnalyticsContext
import tracking.EventCategory

/** The kinds of analytics events, under the names they are sent with. */
enum class EventType(override val value: String) : AnalyticsContext, EventCategory {
    CLICK("click"),
    /**
     * POPUP and UNKNOWN_PROVIDER send the same strings as EventCategory.POPUP and
     * ProviderEvent.UNKNOWN_PROVIDER.
     */
    POPUP("popup"),
    INFO("info"),
    START("start"),
    SCREEN_VIEW("screen_view"),
    PROVIDER("provider"),
    UNKNOWN_PROVIDER("unknown_provider"),
    MFA_ENABLED("mfa_enabled"),
    ACCOUNT_CREATED("account_created"),
    ACCOUNT_ASSOCIATED("account_associated"),
    ACCOUNT_IMPORTED("account_imported"),
    ACCOUNT_RECONNECTED("account_reconnected"),
    ACCOUNT_RECONNECTED_MAGIC_LINK("account_reconnected_magic_link"),
    ACCOUNT_RECONNECTED_IV("account_reconnected_iv"),
}
