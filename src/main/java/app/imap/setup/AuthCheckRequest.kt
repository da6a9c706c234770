/*
 * Wraps one Retrofit callback call as a suspending function, so the caller's coroutine waits for
 * the check's result or failure without blocking a thread.
 */
package app.imap.setup

import app.dispatch4.TypedWrapper
import com.albenor.auth.remote.AuthCheckResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call

/**
 * One poll of the auth check (GET auth/check) with the async token of an auth request; a refusal throws the backend's
 * error as the auth module's callback (TypedWrapper) reads it (mx_unsupported, application_password, ...).
 */
class AuthCheckRequest(private val settingsStore: AuthRepository, private val token: String) : suspend (CoroutineScope) -> AuthCheckResponse {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): AuthCheckResponse = suspendCancellableCoroutine<Any?> { continuation ->
        val call = settingsStore.service.check(token) as Call<Any?>
        // Registered before enqueue, so cancelling the coroutine, even mid-request, also cancels
        // the HTTP call.
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(TypedWrapper(0, continuation))
    } as AuthCheckResponse
}
