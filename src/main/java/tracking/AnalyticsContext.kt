/*
 * Implementers supply the string sent as the event type, read through value.
 */
package tracking

/** What an analytics event is (a click, a popup, a screen view...), under the name it is sent with. */
interface AnalyticsContext {
    val value: String
}
