package app.authevents

import com.albenor.auth.remote.AuthStatus

/** The outcome of a mailbox connection (created, imported, reconnected...) and the provider it was made with. */
data class AuthStatusEvent(val status: AuthStatus?, val provider: String?)
