/*
 * Two constants sending their lowercase names; DOWNLOAD's string equals that of
 * EventCategory.DOWNLOAD.
 */
package events

/** The actions of the stats share screen, under the names they are sent with. */
enum class ShareAction(override val value: String) : tracking.EventCategory, tracking.AnalyticsContext {
    DOWNLOAD("download"),
    SHARE("share"),
}
