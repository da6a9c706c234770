/*
 * Runs as the body of a liveData builder and emits into the given scope. Kind 8 emits one query
 * result; any other kind emits each state a cleaning intent yields, in list order.
 */
package blocks

import androidx.lifecycle.LiveDataScope
import cleaning.CleaningIntent
import cleaning.CleaningViewModel
import kotlin.coroutines.Continuation
import query.Query
import query.QueryViewModel

/**
 * The body of a liveData block; [kind] 8 emits the result of a query, 12 the states a cleaning
 * intent leads to, in order.
 */
class LaunchBlock(
    private val first: Any?,
    private val second: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (kind) {
            8 -> scope.emit((second as QueryViewModel).search(first as Query))
            else -> for (state in (first as CleaningViewModel).handle(second as CleaningIntent)) {
                scope.emit(state)
            }
        }
    }
}
