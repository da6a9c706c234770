// Facade: kotlinx.coroutines' ChannelFlow under its minified name: g = produceImpl, over a real Flow.
package mn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.produceIn

open class d_2(private val flow: Flow<Any?>) {
    fun g(scope: CoroutineScope): ReceiveChannel<Any?> = flow.produceIn(scope)
}
