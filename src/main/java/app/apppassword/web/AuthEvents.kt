package app.apppassword.web

import com.albenor.auth.domain.model.AuthException

// The app-password page's remaining states and one-shot events, as AppPasswordEffectHandler receives them.

/** The page at [url] (null: the provider's label page) is being loaded; lost after 5 s without news. */
data class OnboardingClickListener(@JvmField val url: String?) : AuthState()

/** The connect-mail step of an IMAP-only session was reached. */
object ConnectMailState : AuthState()

/** Decide between the automatic and the manual flow. */
object AutoFlowCheckEvent : AuthState()

/** The page gave no password: log in by hand. */
object NoPasswordEvent : AuthState()

/** The app password was made. */
object DeleteParams : AuthState()

/** The page automation is done; the login follows. */
object AutomationSuccessEvent : AuthState()

/** IMAP was already on in Gmail. */
object GmailImapAlreadyEvent : AuthState()

/** The backend refused the mailbox. */
data class AuthErrorEvent(@JvmField val error: AuthException) : AuthState()

/** The login failed without an error of the backend. */
object NoAuthErrorEvent : AuthState()

/** The login is done: watch what follows. */
object PostLoginEvent : AuthState()

/** IMAP could not be enabled. */
object ImapErrorEvent : AuthState()

/** Load the provider's app-password entry page. */
object EntryPointEvent : AuthState()

/** Read the address the user signed in with from the page. */
object OnboardingPage : AuthState()

/** Show the flow views. */
object ShowFlowEvent : AuthState()

/** Hide the flow views. */
object HideFlowEvent : AuthState()

/** Ask the page for an app password. */
object RequestAppPasswordEvent : AuthState()
