package analytics

import tracking.AnalyticsContext
import tracking.EventCategory

/** Sends an event with no label or value, the short form the onboarding screens call. */
fun tracking.Analytics.logEvent(eventType: AnalyticsContext, eventCategory: EventCategory) =
    trackEvent(eventType, eventCategory)
