/*
 * Transforms source lazily: nothing runs until collect, and only kind 3 is handled then.
 */
package adapters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow mapped from [source]; [kind] 3 turns the form's field-validity map into whether every field is valid. */
class FlowAdapter(private val kind: Int, private val source: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Each map becomes one Boolean: {a=true, b=false} gives false, and an empty map gives
            // true.
            3 -> source.collect { validity -> collector.emit((validity as Map<*, *>).values.all { it == true }) }
            else -> throw IllegalArgumentException("Unknown flow kind $kind")
        }
    }
}
