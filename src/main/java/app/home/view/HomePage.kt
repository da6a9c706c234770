package app.home.view

/** The home screen's pages a deep link or a notification can open (AuthPreferences.setDeepLinkPage). */
enum class HomePage {
    NEWSLETTERS,
    ATTACHMENTS,
    STATS,
    SETTINGS,
    ADDINBOX,
    REFERRAL,
    STORIES,
    PANEL,
    NOTIFICATION,
}
