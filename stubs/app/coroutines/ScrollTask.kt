// Stand-in: Compose's scroll suspend block run in a coroutineScope (does nothing here), as the merged CoroutineTask names it.
package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollTask(val priority: Any?, val target: Any?, val request: Any?, val spec: Any?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
