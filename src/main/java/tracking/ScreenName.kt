package tracking

enum class ScreenName(val value: String) {
    NEWSLETTERS("newsletters"),
    ATTACHMENT("attachment"),
    STATS("stats"),
    SETTINGS("settings"),
}
