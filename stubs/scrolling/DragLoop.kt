// Stand-in for a Compose-internal per-gesture drag block (merged into u0_2 kind 23): reads no event.
package scrolling

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class DragLoop(val scope: Any?, val handler: Any?, val callback: Any?, val adapter: PointerAdapter, completion: Any?) :
    suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(p1: AwaitPointerEventScope) {}
}
