// Stand-in for a minified timeout runner (gh.d_2): h runs a task and, when it outlasts the timeout, the fallback.
package gh

import kotlinx.coroutines.withTimeoutOrNull

class d_2 {
    suspend fun h(task: suspend () -> Unit, fallback: () -> Unit, timeoutMillis: Long) {
        if (withTimeoutOrNull(timeoutMillis) { task() } == null) {
            fallback()
        }
    }
}
