/*
 * EventCategory here is the imported tracking interface, not this package's enum; each value is
 * the lowercase constant name.
 */
package events

import tracking.AnalyticsContext
import tracking.EventCategory

/** The taps of the feedback sheet, under the names they are sent with. */
enum class FeedbackEvent(override val value: String) : AnalyticsContext, EventCategory {
    LIKE_IT("like_it"),
    NOT_REALLY("not_really"),
    IMPROVABLE("improvable"),
    NEXT_TIME("next_time"),
    GIVE_FEEDBACK("give_feedback"),
    GIVE_RATING("give_rating"),
    LATER("later"),
    /**
     * CANCEL and FEEDBACK_CANCEL are sent as different strings.
     */
    CANCEL("cancel"),
    FEEDBACK_CANCEL("feedback_cancel"),
    FEEDBACK_SUBMIT("feedback_submit"),
    YOU_ARE_WELCOME("you_are_welcome"),
}
