// Facade under the merged name for Compose foundation's awaitEachGesture (u0_2 kind 23): hands the per-gesture block on to the real call.
package gestures

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

object PointerGestures {
    @JvmStatic
    suspend fun awaitGestures(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
        scope.awaitEachGesture(block)
}
