/*
 * Each constant is both an EventCategory and an AnalyticsContext, so it fits either argument of
 * trackEvent; close and hide send separate strings.
 */
package analytics

import tracking.AnalyticsContext
import tracking.EventCategory

/** The bottom sheet of the app-password web flow: what a click did to it; sent as its lower-case name. */
enum class SheetEvent(override val value: String) : EventCategory, AnalyticsContext {
    CLOSE_BOTTOM_SHEET("close_bottom_sheet"),
    OPEN_BOTTOM_SHEET("open_bottom_sheet"),
    HIDE_BOTTOM_SHEET("hide_bottom_sheet"),
}
