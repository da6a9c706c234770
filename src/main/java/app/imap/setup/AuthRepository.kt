/*
 * Runs the provider lookup on the given dispatcher and narrows one provider name by the address's
 * domain.
 */
package app.imap.setup

import authapi.AuthApi
import com.albenor.auth.remote.ProviderResponse
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.await
import kotlin.coroutines.CoroutineContext

/**
 * The auth module's lookups on the backend: the provider of an address (landing, onboarding and
 * add-inbox email checks), run on [dispatcher].
 */
class AuthRepository(@JvmField val service: AuthApi, @JvmField val dispatcher: CoroutineContext) {

    /**
     * The provider of [email] and how it connects. A "gmx" answer is narrowed by the address:
     * an address ending in one of [gmxDeDomains] gives "gmx_de", any other "gmx_com".
     */
    suspend fun checkProvider(email: String): ProviderResponse = withContext(dispatcher) {
        val call: Call<ProviderResponse> = service.lookup(email)
        // Retrofit's await suspends until the response arrives and throws HttpException on a
        // non-2xx status, so a failed lookup never reaches the gmx check.
        val response = call.await()
        if (response.provider != "gmx") {
            response
        } else {
            // Example: an address ending in gmx.at matches and gives gmx_de; one ending in gmx.com
            // matches none and gives gmx_com.
            val provider = if (gmxDeDomains.any { email.endsWith(it) }) "gmx_de" else "gmx_com"
            ProviderResponse(response.status, provider, userFormStatus = response.userFormStatus)
        }
    }

    companion object {
        @JvmField
        val gmxDeDomains = listOf("gmx.de", "gmx.net", "gmx.at", "gmx.ch")
    }
}
