package analytics

import tracking.Analytics
import tracking.AnalyticsContext
import tracking.EventCategory

/** A screen of the given kind (popup...) sent as an event of that kind. */
fun Analytics.trackScreen(type: AnalyticsContext, screen: EventCategory) = trackEvent(type, screen)
