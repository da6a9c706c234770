package subscriptions

/** How the refreshed newsletters are shown: as a list. */
object ListMode
