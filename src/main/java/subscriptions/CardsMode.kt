package subscriptions

/** How the refreshed newsletters are shown: as swipe cards. */
object CardsMode
