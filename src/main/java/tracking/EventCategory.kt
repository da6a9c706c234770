/*
 * ScreenName and TrackingScreen implement this, and value holds the string actually sent.
 */
package tracking

/** What an analytics event is about (the button, popup or step), under the name it is sent with. */
interface EventCategory {
    val value: String
}
