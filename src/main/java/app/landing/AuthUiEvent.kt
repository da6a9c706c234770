/*
 * Events without data are singleton objects, so screens match them by identity; events that carry
 * data are data classes, compared by value. The base is abstract, not sealed, so a when over it
 * needs an else branch.
 */
package app.landing

import app.flow.EmailValidationError
import com.albenor.auth.EmailProviderNotSupportedException
import io.solvevia.android.domain.model.UserProviderData

/**
 * What the email check of a landing or onboarding screen tells its screen; the screen's state
 * handler maps each to UI work. ShowMagicLink, ShowUserForm and UnknownHostFailure are in their
 * own files.
 */
abstract class AuthUiEvent

/** Cookie consent is missing: the screen opens the cookies dialog. */
object SettingsEvent : AuthUiEvent()

object MaintenanceEvent : AuthUiEvent()

object UpdateRequiredEvent : AuthUiEvent()

object ErrorOccurredEvent : AuthUiEvent()

object LoadingEvent : AuthUiEvent()

object ReloadEvent : AuthUiEvent()

/** No mail server was found for the address. */
object EmailNotFoundEvent : AuthUiEvent()

/** The address belongs to an account that has to be made anew: the new-account-only dialog. */
object ShowIntroEvent : AuthUiEvent()

/**
 * Carries the EmailValidationError the check produced for the address.
 */
data class InvalidEmailEvent(@JvmField val error: EmailValidationError) : AuthUiEvent()

/** The provider is known: the screen asks for consent and connects the mailbox. */
data class KnownProviderConnectedEvent(@JvmField val userProviderData: UserProviderData) : AuthUiEvent()

data class InvalidGrantEvent(@JvmField val userProviderData: UserProviderData) : AuthUiEvent()

/**
 * cause is nullable, so handlers must cope with an unsupported provider that comes with no cause.
 */
data class UnsupportedProviderEvent(
    @JvmField val cause: EmailProviderNotSupportedException.UnsupportedCause?,
) : AuthUiEvent()

/** The email-domain suggestions for the dropdown under the field. */
data class ComposeContentEvent(@JvmField val content: Any?) : AuthUiEvent()
