package analytics

import android.app.Activity
import events.EventType
import events.AuthProvider
import tracking.AnalyticsContext
import tracking.EventCategory
import tracking.LoginEvent
import tracking.ScreenName

/**
 * What the app reports to its analytics services; [app.auth3.AnalyticsTracker] sends it, the no-op tracker
 * drops it. Callers reach the same operations under a few names (the helpers below).
 */
interface Analytics {
    fun syncDeviceId()

    fun logException(exception: Exception)

    fun setUserProperty(property: AuthProvider, value: String)

    fun setFilters(eventFilters: ArrayList<*>, screenFilters: ArrayList<*>)

    fun setCollectionEnabled(enabled: Boolean)

    fun updateConsent(adUserData: Boolean, adPersonalization: Boolean, adStorage: Boolean, analyticsStorage: Boolean)

    fun setUserId(userId: String)

    fun trackEventType(eventType: EventType)

    fun trackLabel(eventType: AnalyticsContext, label: String?)

    fun trackScreenView(activity: Activity, value: String?, screen: String?)

    fun trackLabelScreen(activity: Activity, label: String, screen: String)

    fun trackScreen(activity: Activity, screen: String, allowed: Boolean)

    fun trackScreenName(activity: Activity, screenName: ScreenName, allowed: Boolean)

    fun trackIdValidationScreen(activity: Activity, value: String?)

    fun trackEvent(eventType: AnalyticsContext, eventCategory: EventCategory, label: String?, value: String?, allowed: Boolean)

    fun trackFirstOpen()

    fun logLogin(eventType: LoginEvent, eventLabel: String?, eventValue: String?, provider: String?)

    /** The click and screen-view filters, as the splash reads them from the stored config. */
    fun send(clickEvents: List<String>, screenEvents: List<String>) =
        setFilters(ArrayList(clickEvents), ArrayList(screenEvents))

    fun logEvent(eventType: EventType) = trackEventType(eventType)

    fun setValue(property: AuthProvider, value: String) = setUserProperty(property, value)

    fun logEventWithLabel(eventType: AnalyticsContext, label: String?) = trackLabel(eventType, label)

    companion object {
        /** [trackEvent] with its defaults: the trailing mask is the caller's default-argument mask. */
        @JvmStatic
        fun logEvent(analytics: Analytics, eventType: AnalyticsContext, eventCategory: EventCategory, label: String?, value: String?, mask: Int) =
            analytics.trackEvent(eventType, eventCategory, label, value, true)

        @JvmStatic
        fun trackEvent(analytics: Analytics, eventType: AnalyticsContext, eventCategory: EventCategory, label: String?, value: String?, mask: Int) =
            analytics.trackEvent(eventType, eventCategory, label, value, true)

        @JvmStatic
        fun track(analytics: Analytics, eventType: AnalyticsContext, eventCategory: EventCategory, label: String?, value: String?, mask: Int) =
            analytics.trackEvent(eventType, eventCategory, label, value, true)

        /** [logLogin] with its defaults. */
        @JvmStatic
        fun track(analytics: Analytics, eventType: LoginEvent, eventLabel: String?, eventValue: String?, provider: String?, mask: Int) =
            analytics.logLogin(eventType, eventLabel, eventValue, provider)
    }
}
