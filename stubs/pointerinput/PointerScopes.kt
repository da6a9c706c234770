// Facade: Compose's awaitEachGesture under the name the merged code calls, with an explicit continuation.
@file:Suppress("UNCHECKED_CAST")

package pointerinput

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PointerScopes {
    @JvmStatic
    fun awaitEachGesture(scope: PointerInputScope, block: Any?, completion: Continuation<*>): Any? =
        suspend { scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
