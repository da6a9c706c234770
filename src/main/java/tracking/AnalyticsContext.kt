package tracking

<<<<<<< HEAD
/** An analytics event kind; its [value] is the event name sent. */
=======
/** What an analytics event is (a click, a popup, a screen view...), under the name it is sent with. */
>>>>>>> handlers
interface AnalyticsContext {
    val value: String
}
