package app.auth.login2

import com.albenor.auth.api.AuthResult
import providers.ProviderType

/* The states of the OAuth sign-in ([ProfileViewModel.state]), under the names LoginSuspendLambda gives them. */

/** Signed in: the result goes back to the app. */
class HelpState(@JvmField val result: AuthResult)

/** The login is under way. */
object ScriptResult

/** The provider signed in another address than the one asked for. */
class SubscriptionsDialog(@JvmField val emailGiven: String, @JvmField val emailExpected: String)

/** The mailbox has IMAP turned off. */
class ImapDisabledState(@JvmField val email: String)

/** Any other failure, with the provider to try again. */
class DeleteParams(@JvmField val provider: ProviderType)

/** The sign-in is over without a result for this screen: back to the app's result screen. */
object Finished
