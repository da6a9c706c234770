package events

import tracking.AnalyticsContext

/** The analytics event kinds: interactions and the account milestones. */
enum class EventType(override val value: String) : AnalyticsContext {
    CLICK("click"),
    SCREEN_VIEW("screen_view"),
    POPUP("popup"),
    INFO("info"),
    START("start"),
    PROVIDER("provider"),
    UNKNOWN_PROVIDER("unknown_provider"),
    ACCOUNT_CREATED("account_created"),
    ACCOUNT_ASSOCIATED("account_associated"),
    ACCOUNT_IMPORTED("account_imported"),
    ACCOUNT_RECONNECTED("account_reconnected"),
    ACCOUNT_RECONNECTED_IV("account_reconnected_iv"),
    ACCOUNT_RECONNECTED_MAGIC_LINK("account_reconnected_magic_link"),
    MFA_ENABLED("mfa_enabled"),
}
