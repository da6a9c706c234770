/*
 * Gives the MVP screens the inherited services (API client, analytics, user repository,
 * preferences) under the names they call them by, and wraps the analytics in EventTracker for
 * screen views and events. Most members are getters that read the inherited field on every access
 * instead of keeping their own copy. The network checker is lazy because its initializer reads
 * scheduler, which is declared after it; a plain initializer would run first and see scheduler
 * still unset.
 */
package io.solvevia.android.base.mvp

import android.app.Activity
import android.view.View
import io.solvevia.android.analytics.event.AnalyticsEvent
import io.solvevia.android.data.api.SolveviaAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import tracking.Analytics
import tracking.AnalyticsContext
import app.network.NetworkChecker
import repository.UserRepository
import tracking.EventCategory
import wh.LoginState

/**
 * Base of the MVP screens: the app's services under the names the presenters' screens use.
 * They are set in onCreate by the app's base activity.
 */
abstract class BaseActivity : app.ui.base.BaseActivity() {

    /**
     * Reads solveviaAPI on each access, so it returns whatever the inherited field holds at the
     * moment of the call.
     */
    val api: SolveviaAPI get() = solveviaAPI

    /**
     * A new EventTracker is built on every read, here and through tracker, so two reads are never
     * the same object, though both send to the same analyticsManager.
     */
    val analytics: EventTracker get() = EventTracker(analyticsManager)

    /** The analytics calls of the login screens. */
    val tracker: EventTracker get() = analytics

    /** The user's accounts, where a login stores the new mailbox. */
    val accountStore: UserRepository get() = userRepository

    /** Whether the device is online, checked before a login request. */
    val connectionState: NetworkChecker by lazy { NetworkChecker(app, scheduler) }

    /** The dispatcher the interactors run their requests on. */
    val scheduler: CoroutineDispatcher = Dispatchers.IO

    /** The view of [id], typed as the screens read it (null still passes through when the layout has none). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    /** The app's analytics, under the name the manual Gmail steps call it by. */
    fun analytics(): Analytics = analyticsManager

    /** Back from the toolbar: closes the screen unless the screen handles it. */
    open fun handleBack() = finish()

    /** The screen this activity reports its events under: its class name. */
    fun screen(): EventCategory = object : EventCategory { override val value: String = this@BaseActivity.javaClass.simpleName }

    /** The login flow variant this user gets, stored by the remote config ("A" when unset). */
    fun loginState(): Any = LoginState(preferencesManager.prefs.getString("KEY_LANDING_VERSION", "A") ?: "A")
}

/** Sends a screen's [AnalyticsEvent] to the app's analytics as a screen view. */
class EventTracker(private val analytics: Analytics) {
    /**
     * Sends the event's value as the screen name, the same call trackScreen makes with a plain
     * string.
     */
    fun track(activity: Activity, event: AnalyticsEvent) = analytics.trackScreen(activity, event.value)

    /** An event of [type] about [action]; without an action only the label is sent under the type. */
    fun trackEvent(type: AnalyticsContext, action: EventCategory? = null, label: String? = null, value: String? = null, isBackground: Boolean = false) {
        // Without an action, value is dropped and only the label goes out through trackLabel; for
        // example trackEvent(type, label = "x", value = "1") sends "x" alone.
        if (action == null) analytics.trackLabel(type, label) else analytics.trackEvent(type, action, label, value)
    }

    /** An event of [type] with [pLabel] as label. */
    fun track(type: AnalyticsContext, pLabel: String? = null) = trackEvent(type, label = pLabel)

    /** An event of [type] about [target] with its [data] as label. */
    fun track(type: AnalyticsContext, target: EventCategory, data: String? = null) = trackEvent(type, target, data)

    fun trackScreen(activity: Activity, screen: String) = analytics.trackScreen(activity, screen)

    /**
     * Hands over the category itself and not its value, so it reaches the trackScreen overload
     * that takes an EventCategory.
     */
    fun onEnterScreen(activity: Activity, screen: EventCategory) = analytics.trackScreen(activity, screen)

    /** A popup shown, sent as a screen view under the popup's name. */
    fun trackPopup(activity: Activity, popup: EventCategory, allowed: Boolean) = analytics.trackScreen(activity, popup.value, allowed)

    /**
     * Only records the popup, through trackPopup; this call puts nothing on screen.
     */
    fun showPopup(activity: Activity, popup: EventCategory, allowed: Boolean) = trackPopup(activity, popup, allowed)

    /**
     * The id is passed to the analytics exactly as given.
     */
    fun setUserId(userId: String) = analytics.setUserId(userId)
}
