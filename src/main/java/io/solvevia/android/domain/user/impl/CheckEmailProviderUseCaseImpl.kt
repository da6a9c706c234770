package io.solvevia.android.domain.user.impl

import io.solvevia.android.data.api.FoxAPI
import io.solvevia.android.domain.user.CheckEmailProviderUseCase
import io.solvevia.android.utils.await
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckEmailProviderUseCaseImpl(
    private val foxAPI: FoxAPI,
    private val coroutineDispatcher: CoroutineDispatcher
) : CheckEmailProviderUseCase {

    /**
     * Runs on the injected dispatcher. The call suspends until the provider lookup completes.
     */
    override suspend fun execute(email: String) = withContext(coroutineDispatcher) {
        foxAPI.getProviderType(email).await().provider
    }
}
