// Stand-in: Compose's drag-detection suspend block run in a coroutineScope (does nothing here), as the merged CoroutineTask names it.
package gestures

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DragDetectionTask(
    val target: Any?, val scope: Any?, val onStart: Any?, val onDrag: Any?,
    val onStop: Any?, val onCancel: Any?, val listener: Any?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
