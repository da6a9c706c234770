/*
 * Looks up an email's provider through the API on the injected dispatcher, awaits the call and
 * substitutes "unknown" when no provider comes back.
 */
package io.solvevia.android.domain.user.impl

import authapi.AuthApi as FoxAPI
import io.solvevia.android.domain.user.CheckEmailProviderUseCase
import app.util2.await
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckEmailProviderUseCaseImpl(
    private val foxAPI: FoxAPI,
    private val coroutineDispatcher: CoroutineDispatcher
) : CheckEmailProviderUseCase {

    override suspend fun execute(email: String) = withContext(coroutineDispatcher) {
        foxAPI.lookup(email).await().provider ?: "unknown"
    }
}
