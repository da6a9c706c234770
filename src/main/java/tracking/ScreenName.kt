package tracking

<<<<<<< HEAD
/** The home tabs, as screen names and as click categories. */
enum class ScreenName(override val value: String) : EventCategory {
=======
enum class ScreenName(val value: String) {
>>>>>>> handlers
    NEWSLETTERS("newsletters"),
    ATTACHMENT("attachment"),
    STATS("stats"),
    SETTINGS("settings"),
}
