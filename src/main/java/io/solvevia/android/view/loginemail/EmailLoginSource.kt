/*
 * lookup runs the blocking Retrofit execute on Dispatchers.IO and returns the parsed body.
 */
package io.solvevia.android.view.loginemail

import authapi.AuthApi
import com.albenor.auth.remote.ProviderResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** Looks up the provider of an address on the auth service, off the main thread. */
class EmailLoginSource(private val api: AuthApi) {
    suspend fun lookup(email: String): ProviderResponse = withContext(Dispatchers.IO) {
        val response = api.lookup(email).execute()
        // A null body, which Retrofit also returns for any non-2xx reply, is thrown as an
        // HttpException built from that response.
        response.body() ?: throw HttpException(response)
    }
}
