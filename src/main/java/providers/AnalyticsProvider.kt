/*
 * A stateless facade over CommonUtils.analytics, read anew on each call; trackEvent reorders its
 * arguments, passing screen.value after the label, and force defaults to false.
 */
package providers

import app.util.CommonUtils
import tracking.Analytics
import tracking.AnalyticsContext
import tracking.EventCategory

/** Hands out the app's analytics. */
object AnalyticsProvider {
    fun get(): Analytics = CommonUtils.analytics

    /** An event of [screen] on [element], labelled; [force] sends it whatever the filters say. */
    fun trackEvent(screen: EventCategory, eventType: AnalyticsContext, element: EventCategory, label: String?, force: Boolean = false) =
        get().trackEvent(eventType, element, label, screen.value, force)
}
