// Facade and stand-ins: the drag pieces of AppPasswordComposeLambda's drag kind; channel, launch and velocity tracking go to the real libraries, the drag node is a stand-in.
package app.apppassword.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias PointerTracker = androidx.compose.ui.input.pointer.util.VelocityTracker

/** A drag delta sent to the drag event loop. */
class LoadingState(val delta: Offset)

/** The drag node as the drag kind reads it: the start check, the event channel and its scope. */
class DragNode(val jump: Any?, private val coroutineScope: CoroutineScope) {
    var flag: Boolean = false
    var pending: Channel<Any?>? = null

    fun scope(): CoroutineScope = coroutineScope
}

/** Receives the drag events of [node] until its channel closes, then lets a new loop start. */
class DragEventLoop(private val node: DragNode, private val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            try {
                // Events are received and dropped here; foundation's draggable node acts on each
                // drag start, delta and stop.
                node.pending?.let { channel -> for (event in channel) continue }
            } finally {
                node.flag = false
            }
        }
        return body.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}

/** Channel(capacity): the unlimited event channel of the drag node. */
@Suppress("UNUSED_PARAMETER")
fun replaceAll(capacity: Int, overflow: Int, mask: Int): Channel<Any?> = Channel(capacity)

/** launch(scope, context, block) */
fun CoroutineLauncher(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
    coroutines.CoroutineLauncher.launch(scope, context ?: EmptyCoroutineContext, block, mask)

object CoroutineUtils {
    /** VelocityTracker.addPointerInputChange */
    fun scroll(tracker: PointerTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
}
