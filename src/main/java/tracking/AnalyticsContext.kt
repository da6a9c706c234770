package tracking

/** An analytics event kind; its [value] is the event name sent. */
interface AnalyticsContext {
    val value: String
}
