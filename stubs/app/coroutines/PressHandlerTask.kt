// Stand-in: Compose's press-handling suspend block of the tap detector (does nothing here), as the merged CoroutineTask names it.
package app.coroutines

import kotlin.coroutines.Continuation

class PressHandlerTask(val callbacks: Any?, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {}
}
