// Facade: kotlinx.coroutines' coroutineScope and delay under the names the merged code calls, with an explicit continuation.
@file:Suppress("UNCHECKED_CAST")

package concurrency

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object Scopes {
    @JvmStatic
    fun coroutineScope(block: Any?, completion: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @JvmStatic
    fun delay(timeMillis: Long, completion: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.delay(timeMillis) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
