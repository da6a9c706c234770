/*
 * The events of the add-inbox screen as one sealed-like family: objects for signals without data,
 * and data classes where a cause or provider data goes with the event.
 */
package app.auth.provider

import com.albenor.auth.EmailProviderNotSupportedException
import io.solvevia.android.domain.model.UserProviderData

/** What the add-inbox screen shows next (SettingsViewModel.state, read by LoginEventCollector). */
abstract class LoginEvent

/** Nothing to show: the state before any check. */
object IgnoredEvent : LoginEvent()

/**
 * Objects carry no data; the collector tells them apart by identity.
 */
object ShowLoading : LoginEvent()

object HideLoading : LoginEvent()

/** The address must be reconnected but is not one of the user's: it belongs to another account. */
object EmailAlreadyAssociated : LoginEvent()

object ErrorOccurred : LoginEvent()

object InvalidEmail : LoginEvent()

/** No provider answers for the address (unreachable or no MX record). */
object ShowNotFoundDialog : LoginEvent()

/**
 * The cause may be null when no reason was given.
 */
data class ShowUnsupportedProvider(@JvmField val cause: EmailProviderNotSupportedException.UnsupportedCause?) : LoginEvent()

/** A generic (IMAP or AT&T) provider: straight to the sign-in flow, no tutorial. */
data class LaunchAuthFlow(@JvmField val userProviderData: UserProviderData) : LoginEvent()
