// Stand-in for a minified Compose text-selection gesture block (h7.o_2, kind 1; internal): runs nothing.
package h7

import kotlinx.coroutines.CoroutineScope

class o_2(
    private val scope: Any?,
    private val state: i0.y0_2,
    private val manager: m0.f0_2,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
    }
}
