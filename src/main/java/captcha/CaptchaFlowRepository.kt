/*
 * Fetches a provider's captcha flow by its value, running the blocking execute() on the given
 * dispatcher.
 */
package captcha

import authapi.AuthApi
import com.albenor.auth.domain.model.CaptchaFlowAuto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import providers.ProviderType

/** Reads the captcha flow the server gives for one provider. */
class CaptchaFlowRepository(private val api: AuthApi, private val dispatcher: CoroutineDispatcher) {

    suspend fun load(provider: ProviderType): CaptchaFlowAuto = withContext(dispatcher) {
        val response = api.getCaptchaFlow(provider.value).execute()
        // A response with no body ends in IllegalStateException carrying the status; for example,
        // a 404 gives "No captcha flow: HTTP 404".
        response.body() ?: throw IllegalStateException("No captcha flow: HTTP " + response.code())
    }
}
