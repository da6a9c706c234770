/*
 * A suspend block that emits once into the owner's connectedFlow: true when kind is 0, false for
 * every other kind.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class NetworkStatePublisher(private val owner: ConnectivityCallback, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    /** The block ConnectivityCallback launches: publishes once. */
    override suspend fun invoke(scope: CoroutineScope) = publish()

    suspend fun publish() {
        val connected = (kind == 0)
        owner.connectedFlow.emit(connected)
    }
}
