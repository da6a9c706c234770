// Stand-in for Compose foundation's bring-into-view request (minified): bounds a and its continuation b (b.i = cancel).
package z

import kotlinx.coroutines.CancellableContinuation

class i(@JvmField val a: () -> Any?, continuation: CancellableContinuation<Unit>) {
    @JvmField val b: Handle = Handle(continuation)

    class Handle(private val continuation: CancellableContinuation<Unit>) {
        fun i(cause: Throwable?) {
            continuation.cancel(cause)
        }
    }
}
