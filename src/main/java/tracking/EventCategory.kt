package tracking

/** What an analytics event is about (a button, a popup, a screen...); its [value] is sent as event_category. */
interface EventCategory {
    val value: String
}
