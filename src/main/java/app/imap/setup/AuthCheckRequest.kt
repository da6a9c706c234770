package app.imap.setup

import com.albenor.auth.remote.AuthCheckResponse
import io.solvevia.android.data.api.RestExceptionHandler
import kotlinx.coroutines.CoroutineScope

/** One poll of the auth check (GET auth/check) with the async token of an auth request; a refusal throws the backend's error. */
class AuthCheckRequest(private val settingsStore: AuthRepository, private val token: String) : suspend (CoroutineScope) -> AuthCheckResponse {

    override suspend fun invoke(scope: CoroutineScope): AuthCheckResponse {
        val response = settingsStore.service.check(token).execute()
        if (!response.isSuccessful) throw RestExceptionHandler.from(response)
        return response.body()!!
    }
}
