package authlog

/** The mailbox and provider of the login under way, which an auth error is reported with. */
data class AuthErrorLogger(val email: String?, val provider: String?)
