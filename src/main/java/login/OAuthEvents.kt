package login

import com.albenor.auth.api.AuthResult
import events.AuthEvent
import providers.ProviderType

/** The provider's page is being prepared: the screen shows its progress. */
object Loading : AuthEvent()

/** The sign-in failed: the screen shows the error with a retry for [provider]. */
data class AuthError(@JvmField val provider: ProviderType?) : AuthEvent()

/** The mailbox is connected: the result goes on to the app. */
data class Success(@JvmField val result: AuthResult) : AuthEvent()

/** The sign-in ended: the screen hands over to the result activity and closes. */
object Finished : AuthEvent()

/** The provider signed in another address than the one typed. */
data class EmailChanged(@JvmField val initialEmail: String, @JvmField val changedEmail: String) : AuthEvent()

/** The mailbox needs IMAP enabled first: the app-password flow runs for [email]. */
data class ImapRequired(@JvmField val email: String) : AuthEvent()
