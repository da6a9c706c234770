/*
 * Runs one login attempt as a suspend block, casting its untyped captures to their types only when
 * invoked.
 */
package login

import app.apppassword.web.ImapLoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import providers.ProviderType

/** The login that u0_2 kind 9 runs under its timeout: the view model's attempt with the captured credentials. */
class LoginTask(
    private val provider: Any?,
    private val viewModel: ImapLoginViewModel,
    private val email: Any?,
    private val password: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.attemptLogin(provider as ProviderType, viewModel, email as String, password as String)
}
