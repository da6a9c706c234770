/*
 * Wraps a suspend call as a one-argument suspend function, so it can be passed where a scoped
 * block is expected.
 */
package app.util

/** Runs one call (a loader or request of the data layer) in the scope it is handed to, and answers its result. */
class CallTask(
    private val call: suspend () -> Any?,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    /**
     * The call runs in the caller's coroutine, and its result or exception passes straight
     * through.
     */
    override suspend fun invoke(scope: Any?): Any? = call()
}
