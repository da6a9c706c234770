/*
 * Each value is the string sent, and it is accepted wherever Analytics takes an EventCategory.
 */
package tracking

/** The home tabs, as screen names and as click categories. */
enum class ScreenName(override val value: String) : EventCategory {
    NEWSLETTERS("newsletters"),
    ATTACHMENT("attachment"),
    STATS("stats"),
    SETTINGS("settings"),
}
