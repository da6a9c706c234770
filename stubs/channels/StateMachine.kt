// Facade: kotlinx.coroutines' SendChannel.trySend under the name ViewPreDrawCallback calls (Java can't call trySend by its real name).
package channels

import kotlinx.coroutines.channels.SendChannel

class StateMachine<E>(@JvmField val channel: SendChannel<E>) : StateHolder {
    /** trySend: Unit when the element was taken, else Pending with the failure's cause. */
    fun update(element: E): Any {
        val result = channel.trySend(element)
        return if (result.isSuccess) Unit else Pending(result.exceptionOrNull())
    }
}
