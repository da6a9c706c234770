/*
 * Refreshes a selection holder from a value source and reports whether the holder's sync accepted
 * the run. The key is converted into current's third slot, then the source value and a true flag
 * are published. A ViewFinder built from current then runs with a timeout and a callback. The
 * holder is released on return and before a cancellation is rethrown.
 */
package app.sync3

import app.results.RefreshResult
import java.util.concurrent.CancellationException

class StateRefreshLambda(private val holder: SelectionHolder, private val key: Any?, private val source: ValueSource, private val timeoutMillis: Long) {
    suspend fun refresh(): RefreshResult {
        try {
            holder.current.third = holder.converter.convert(key)
            val value = source.value
            holder.first.value = value
            holder.second.value = true
            val current = holder.current
            // Built after the third slot is set above, so it sees the converted key.
            val viewFinder = ViewFinder(current.first, current.second.value, ResourceResolverFactory.copyOf(current.third), current.fourth, Long.MIN_VALUE, current.fifth)
            // Set from the callback while running; picks the result type below.
            var refreshFlag = false
            val timeout = timeoutMillis
            val observer = {
                if (holder.sync(viewFinder)) {
                    refreshFlag = true
                }
            }
            ResourceResolverFactory.run(viewFinder, source, timeout, observer)
            // 1 if sync returned true on any callback, otherwise 2.
            var type = if (refreshFlag) 1 else 2
            holder.release()
            return RefreshResult(type, 8, viewFinder)
        } catch (e: CancellationException) {
            holder.release()
            // Rethrown after release so the cancellation still reaches the caller.
            throw e
        }
    }
}
