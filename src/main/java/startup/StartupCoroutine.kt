/*
 * Loads the stored user off the caller's thread. When that user has a non-empty hash, it hands the
 * hash to analytics as the user id, and the result is always Unit.
 */
package startup

import io.solvevia.android.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * App's start step, run to its end in onCreate (kind 1): the stored user is read, which opens the database, and a
 * signed-in user is named to analytics by its hash.
 */
class StartupCoroutine(
    private val app: App,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The coroutine suspends until the load on Dispatchers.IO returns, so the analytics step
        // never runs before the user is known.
        val user = withContext(Dispatchers.IO) { app.getUserRepository().loadUser() }
        if (user != null && user.hash.isNotEmpty()) app.getAnalyticsManager().setUserId(user.hash)
        return Unit
    }
}
