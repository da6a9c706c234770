// Stand-in: a Compose per-gesture suspend block for awaitEachGesture (does nothing here), as the merged CoroutineTask names it.
package handlers

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

class GestureTask(val target: Any?, completion: Continuation<*>?, val kind: Int) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(p1: AwaitPointerEventScope) {}
}
