/*
 * value holds each step's sent name. Because these are not an EventCategory, they reach analytics
 * only through logLogin.
 */
package tracking

/** The steps of a sign-in to a mailbox, sent as the event category of a login event. */
enum class LoginEvent(val value: String) {
    START_AUTH("start_auth"),
    END_AUTH("end_auth"),
    FLOW_ONDOMLOADED("flow_ondomloaded"),
    FLOW_ONDOMCHANGE("flow_ondomchange"),
    FLOW_PASSWORD_GENERATED("flow_password_generated"),
}
