// Facade: kotlinx.coroutines' BufferedChannel close/poll (internal or mangled there) over a real Channel.
package channels

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

class BufferedChannel<E>(@JvmField val channel: Channel<E>) {
    /** Closes (or cancels) the channel with cause. */
    fun close(cause: Throwable?, cancel: Boolean): Boolean {
        if (cancel) {
            channel.cancel(cause as? CancellationException ?: CancellationException(cause?.message, cause))
            return true
        }
        return channel.close(cause)
    }

    /** tryReceive: the element, or Pending with the failure's cause when there is none. */
    fun poll(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrNull() else Pending(result.exceptionOrNull())
    }
}
