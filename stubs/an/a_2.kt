@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: ui-unit's IntSize.toSize under a minified name: P takes and gives packed values.
package an

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object a_2 {
    @JvmStatic
    fun P(size: Long): Long = IntSize(size).toSize().packedValue

    /** Hands a list over to a scope: nothing to do in this stand-in. */
    @JvmStatic
    fun o(items: List<*>, scope: Any?) {
    }

    /** kotlinx.coroutines' awaitClose: suspends until the producer's channel closes, then runs block. */
    @JvmStatic
    suspend fun q(scope: ProducerScope<*>, block: () -> Unit) = scope.awaitClose(block)
}
