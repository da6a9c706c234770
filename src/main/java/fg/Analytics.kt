/*
 * Gives the login and Gmail set-up screens typed names for their analytics calls. Each enum
 * implements AnalyticsContext or EventCategory and derives value from its constant's name, so
 * LOGIN_GOOGLE_IMAP is sent as "login_google_imap". The extension functions at the end wrap
 * tracking.Analytics, and the Tracker helper does the same for Java callers through @JvmStatic.
 * Since value comes from name, renaming a constant changes the string that is sent.
 */
package fg

import android.app.Activity
import tracking.AnalyticsContext
import tracking.EventCategory

/**
 * The login screens' analytics names: the event types, the actions per screen and the popups.
 * A constant is sent as its lower-case name through the app's [tracking.Analytics].
 */
object Analytics {

    /**
     * The AnalyticsContext side of a call, saying what kind of thing happened; the EventCategory
     * constants below say what it was about.
     */
    enum class EventType : AnalyticsContext {
        CLICK, POPUP, INFO, ACCOUNT_CREATED, ACCOUNT_RECONNECTED, ACCOUNT_ASSOCIATED;

        override val value: String get() = name.lowercase()
    }

    object EventAction {
        enum class LoginAction : EventCategory {
            /**
             * BACK also appears in CreateAction and Target, and all three send "back", so the
             * string alone does not show which enum it came from.
             */
            BACK, BACK_PRESSED, NEXT, CREATE_APP_PASSWORD, STATUS_CONNECTION_STARTED, STATUS_CONNECTION_FAIL,
            FINAL_STATUS_CONNECTION, BACK_GMAIL_ERROR_APP_PASSWORD, NEXT_GMAIL_ERROR_APP_PASSWORD,
            LOGIN_GMAIL_ERROR_INVALID_CREDENTIALS, LOGIN_GMAIL_ERROR_APP_PASSWORD, LOGIN_GMAIL_ERROR_CREATE_AP,
            UNKNOWN_PROVIDER, TRUSTED;

            override val value: String get() = name.lowercase()
        }

        enum class CreateAction : EventCategory {
            CREATE_MANUALLY, RETRY, BACK;

            override val value: String get() = name.lowercase()
        }

        enum class PopupAction : EventCategory {
            /**
             * Sent as "imap_not_set" and "activate_imap".
             */
            IMAP_NOT_SET, ACTIVATE_IMAP;

            override val value: String get() = name.lowercase()
        }

        enum class Target : EventCategory {
            BACK, BACK_PRESSED, DATA;

            override val value: String get() = name.lowercase()
        }

        enum class GoogleSetupAction : EventCategory {
            REFRESH_GMAIL, MANAGE_ACCOUNT, CREATE_PASSWORD;

            override val value: String get() = name.lowercase()
        }
    }

    object Event {
        enum class LoginFlow : EventCategory {
            /**
             * The only flow listed here; it goes out as "old_flow".
             */
            OLD_FLOW;

            override val value: String get() = name.lowercase()
        }
    }

    enum class PopupType : EventCategory {
        /**
         * These values become screen names when passed to trackPopup, for example "consent" for
         * CONSENT.
         */
        LOGIN_GOOGLE_CONNECT, LOGIN_GOOGLE_POP_UP_AP, LOGIN_GOOGLE_TFA, LOGIN_GOOGLE_INTRO, LOGIN_GOOGLE_INTRO_V, LOGIN_GOOGLE_INTRO_V1,
        LOGIN_GOOGLE_IMAP, LOGIN_GOOGLE_APP_PASSWORD, LOGIN_GOOGLE_APP_PASSWORD_REDIRECT, CONSENT;

        override val value: String get() = name.lowercase()
    }

    /** The data of a user event: the [action] done. */
    data class EventData(val action: EventCategory)

    /** Events sent from the manual Gmail steps. */
    object Tracker {
        /** An event of [type] about [action], labelled with [label]. */
        @JvmStatic
        fun trackEvent(analytics: tracking.Analytics, type: AnalyticsContext, action: EventCategory, label: String?) =
            analytics.trackEvent(type, action, label)
    }
}

/** A popup shown ([shown] true) or closed, sent as a screen view under the popup's name. */
fun tracking.Analytics.trackPopup(activity: Activity, popup: EventCategory, shown: Boolean) =
    trackScreen(activity, popup.value, shown)

/** A user event of [eventType] about the action of [eventData]. */
fun tracking.Analytics.trackUserEvent(activity: Activity, eventType: AnalyticsContext, eventData: Analytics.EventData) =
    trackEvent(eventType, eventData.action)
