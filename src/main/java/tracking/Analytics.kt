/*
 * Declares the tracking calls an implementation must provide and layers aliases on top as default
 * methods. Every alias that takes an Activity ends in trackScreen(activity, String, allowed), the
 * event aliases end in trackEvent, the label aliases end in trackLabel, and logEvent(EventType)
 * ends in trackEventType. Implementations override only the abstract members, and an alias adds no
 * behaviour of its own. The companion gives Java callers static entry points that take the
 * Analytics instance first and end in the same trackEvent or logLogin.
 */
package tracking

import android.app.Activity
import events.EventType
import events.UserProperty

/**
 * The app's analytics: events, screens, user identity and consent, sent on to the analytics
 * services by the app's tracker.
 */
interface Analytics {

    fun syncDeviceId()

    fun logException(exception: Exception)

    fun setUserProperty(property: UserProperty, value: String)

    fun setFilters(eventFilters: ArrayList<*>, screenFilters: ArrayList<*>)

    fun setCollectionEnabled(enabled: Boolean)

    /**
     * The four consent flags are positional and all Boolean, so swapping two of them at a call
     * site still compiles.
     */
    fun updateConsent(adUserData: Boolean, adPersonalization: Boolean, adStorage: Boolean, analyticsStorage: Boolean)

    fun setUserId(userId: String)

    fun trackEventType(eventType: EventType)

    fun trackLabel(eventType: AnalyticsContext, label: String?)

    fun trackScreenView(activity: Activity, value: String?, screen: String?)

    fun trackLabelScreen(activity: Activity, label: String, screen: String)

    /**
     * This is the single abstract screen-view call that the EventCategory and AnalyticsEvent
     * overloads below reach. Each overload passes its value string and the caller's allowed flag,
     * which defaults to true here.
     */
    fun trackScreen(activity: Activity, screen: String, allowed: Boolean = true)

    /** A screen's event (the fetch screen's steps) sent as that screen. */
    fun logEvent(activity: Activity, event: analytics.AnalyticsEvent, allowed: Boolean) = trackScreen(activity, event.value, allowed)

    fun trackScreenName(activity: Activity, screenName: ScreenName, allowed: Boolean = true)

    /** A screen named by its [EventCategory] (an analytics.AnalyticsScreen): the screen view of [trackScreen]. */
    fun trackScreen(activity: Activity, screen: EventCategory, allowed: Boolean = true) = trackScreen(activity, screen.value, allowed)

    /** The same screen view under the name the sheets use. */
    fun logScreen(activity: Activity, screen: EventCategory, allowed: Boolean = true) = trackScreen(activity, screen.value, allowed)

    /** A screen named by its [analytics.AnalyticsEvent] category: the screen view of [trackScreen]. */
    fun trackEvent(activity: Activity, screen: analytics.AnalyticsEvent, allowed: Boolean) = trackScreen(activity, screen.value, allowed)

    fun trackIdValidationScreen(activity: Activity, value: String?)

    /**
     * label and value default to null and allowed defaults to true. The logEvent with the same
     * parameters and every companion helper end here, so a change to how events are sent belongs
     * in implementations of this method.
     */
    fun trackEvent(
        eventType: AnalyticsContext,
        eventCategory: EventCategory,
        label: String? = null,
        value: String? = null,
        allowed: Boolean = true
    )

    fun trackFirstOpen()

    /**
     * Only the event type is required. The companion's trackLogin passes its arguments straight
     * through and does not read its defaults mask.
     */
    fun logLogin(eventType: LoginEvent, eventLabel: String? = null, eventValue: String? = null, provider: String? = null)

    /** The names some callers use for the calls above. */
    fun send(clickEvents: List<String>, screenEvents: List<String>) = setFilters(ArrayList(clickEvents), ArrayList(screenEvents))

    /**
     * logEvent is overloaded three ways, and the argument types alone choose which body runs: an
     * EventType alone, an Activity with an AnalyticsEvent, or a context with a category.
     */
    fun logEvent(eventType: EventType) = trackEventType(eventType)

    /** An event with its category, label and value under the name the IMAP login jobs use: [trackEvent]. */
    fun logEvent(eventType: AnalyticsContext, eventCategory: EventCategory, label: String? = null, value: String? = null, allowed: Boolean = true) =
        trackEvent(eventType, eventCategory, label, value, allowed)

    /**
     * logEventWithLabel and log are two names for trackLabel, and neither adds a category.
     */
    fun logEventWithLabel(eventType: AnalyticsContext, label: String?) = trackLabel(eventType, label)

    /** An info/error line of a flow: the action with its label. */
    fun log(eventType: AnalyticsContext, label: String?) = trackLabel(eventType, label)

    /**
     * No helper below reads the defaults mask: label and value pass through as given, so a Java
     * caller that omits a label must pass null itself. None of these helpers lets the allowed flag
     * be false.
     */
    companion object {

        /**
         * An event sent from Java code; [defaults] tells which arguments the caller left out (a
         * left-out label or value is null), and the event is always sent.
         */
        @JvmStatic
        fun trackEvent(
            analytics: Analytics,
            eventType: AnalyticsContext,
            eventCategory: EventCategory,
            label: String?,
            value: String?,
            defaults: Int
        ) = analytics.trackEvent(eventType, eventCategory, label, value, true)

        // logEvent, track, trackWithDefaults and logAction are four static names for the companion
        // trackEvent and behave identically.
        @JvmStatic
        fun logEvent(analytics: Analytics, eventType: AnalyticsContext, eventCategory: EventCategory, label: String?, value: String?, defaults: Int) =
            trackEvent(analytics, eventType, eventCategory, label, value, defaults)

        @JvmStatic
        fun track(analytics: Analytics, eventType: AnalyticsContext, eventCategory: EventCategory, label: String?, value: String?, defaults: Int) =
            trackEvent(analytics, eventType, eventCategory, label, value, defaults)

        @JvmStatic
        fun trackWithDefaults(analytics: Analytics, eventType: AnalyticsContext, eventCategory: EventCategory, label: String?, value: String?, defaults: Int) =
            trackEvent(analytics, eventType, eventCategory, label, value, defaults)

        @JvmStatic
        fun logAction(analytics: Analytics, eventType: AnalyticsContext, eventCategory: EventCategory, label: String?, value: String?, defaults: Int) =
            trackEvent(analytics, eventType, eventCategory, label, value, defaults)

        /** [logAction] under the name the app-password handlers call it by. */
        @JvmStatic
        @JvmName("logAction\$default")
        fun logActionDefault(analytics: Analytics, eventType: AnalyticsContext, eventCategory: EventCategory, label: String?, value: String?, defaults: Int) =
            trackEvent(analytics, eventType, eventCategory, label, value, defaults)

        /** A login step sent from Java code; a left-out label, value or provider is null. */
        @JvmStatic
        fun trackLogin(analytics: Analytics, eventType: LoginEvent, eventLabel: String?, eventValue: String?, provider: String?, defaults: Int) =
            analytics.logLogin(eventType, eventLabel, eventValue, provider)
    }
}
