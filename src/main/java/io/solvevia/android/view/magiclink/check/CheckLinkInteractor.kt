package io.solvevia.android.view.magiclink.check

import app.util2.await
import io.solvevia.android.data.api.SolveviaAPI
import io.solvevia.android.data.entity.ReconnectCheckResultResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckLinkInteractor(
    private val api: SolveviaAPI,
    private val scheduler: CoroutineDispatcher
) {
    /** The signed-in user and token of a good code; a code is good once only. */
    suspend fun checkMagicLink(code: String): ReconnectCheckResultResponse? =
        withContext(scheduler) { api.checkMagicLink(code).await().result }
}
