// Facade: kotlinx.coroutines' SendChannel under the minified names a pre-draw listener uses (trySend's boxed result: Unit or Pending).
package channels

import kotlinx.coroutines.channels.SendChannel

/** The channel a listener feeds (the real ProducerScope / SendChannel). */
open class StateHolder(@JvmField val channel: SendChannel<Any?>)

/** trySend as Java sees it: Unit when the element was taken, [Pending] when it was not. */
class StateMachine(channel: SendChannel<Any?>) : StateHolder(channel) {
    fun update(element: Any?): Any? = if (channel.trySend(element).isSuccess) Unit else Pending

    /** Suspends until the channel takes [element]. */
    suspend fun send(element: Any?) = channel.send(element)
}

/** The failed trySend result. */
object Pending

/** A boxed channel result: [value] is Unit once sent. */
class Result(@JvmField val value: Any?)
