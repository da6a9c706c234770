/*
 * Runs one of two suspend computations picked by kind, casting its three untyped captures only
 * when invoked; any other kind returns null.
 */
package material

import app.auth.login2.ProfileViewModel
import app.util2.AppUtils
import flows.FlowResult
import flows.IdleResult
import kotlinx.coroutines.CoroutineScope
import providers.ProviderType
import kotlin.coroutines.Continuation

/**
 * Background blocks of the login screens, picked by kind (u0_2 runs them with withContext).
 * Kind 9: the provider's page handler ([first]) on the URL reached ([second]) after the current one
 * ([third]); a handler answer that is no [FlowResult] leaves the sheet as it is.
 * Kind 10: the OAuth sign-in URL for an account ([second]) of a provider ([third]), built from the view
 * model's ([first]) Microsoft OAuth param; other providers have none, and the screen logs that.
 */
class SuspendBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // as? yields null for any answer that is not a FlowResult, null included, and the elvis
        // then gives IdleResult; third may be null, while second must be a String.
        9 -> (first as AppUtils).executeQuery(second as String, third as String?) as? FlowResult ?: IdleResult
        // third is compared with MICROSOFT by equals; a null oAuthParam also yields null, the same
        // result as another provider.
        10 -> if (third == ProviderType.MICROSOFT) (first as ProfileViewModel).oAuthParam?.authorizationUrl(second as String) else null
        else -> null
    }
}
