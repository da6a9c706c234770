package tracking

/** The steps of a mailbox sign-in, sent as the event_category of a "foxconnect" event. */
enum class LoginEvent(val value: String) {
    START_AUTH("start_auth"),
    END_AUTH("end_auth"),
    FLOW_ONDOMLOADED("flow_ondomloaded"),
    FLOW_PASSWORD_GENERATED("flow_password_generated"),
}
