/*
 * A suspend block whose only step removes the stored access token through App's
 * userSessionManager, after which it completes with Unit.
 */
package app.startup2

import io.solvevia.android.App
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by StartupAction when the backend answers 401 (kind 0): the stored session of the user is dropped
 * (App's userSessionManager) before the splash opens as disconnected.
 */
class AppLaunchBlock(
    private val app: App,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        app.userSessionManager.removeAccessToken()
        return Unit
    }
}
