@file:Suppress("UNCHECKED_CAST")

package app.subscriptions

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the result of [transform] to the collector: kind 0 maps a single value,
 * kind 1 combines the first two values of an array.
 */
class ReceiverSuspendLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val transform: Any
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    constructor(transform: suspend (Any?) -> Any?) : this(0, transform)

    constructor(transform: suspend (Any?, Any?) -> Any?) : this(1, transform)

    /**
     * Kind 1 expects an array with at least two elements: any further elements are ignored, and
     * fewer than two throws.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val result = (transform as suspend (Any?) -> Any?)(value)
                collector.emit(result)
            }
            else -> {
                val values = value as Array<Any?>
                val result = (transform as suspend (Any?, Any?) -> Any?)(values[0], values[1])
                collector.emit(result)
            }
        }
    }
}
