// Stand-in for a merged coroutine block (kotlinx.coroutines' trySendBlocking): sends the element, waiting for room.
package app.flow

import channels.Result
import channels.StateMachine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FlowCoroutine(private val machine: StateMachine<Any?>, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private val block: suspend CoroutineScope.() -> Any? = {
        Result(runCatching { machine.channel.send(Unit) }.fold({ Unit }, { it }))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (block as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(scope, continuation)
}
