/*
 * Lets a pointer-input handler suspend until a given pass and fail that wait when a timer expires.
 * awaitPass stores the pass and the suspended continuation. withTimeout launches a timer in
 * node.q0() that resumes the stored continuation with an exception, and cancels the timer once its
 * block finishes. resumeWith calls node.L.n with this scope under a lock on node.L, then completes
 * the wrapped continuation.
 */
package app.pointer

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import app.ui.slot.z2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.pointer.h_2
import app.pointer.z_2
import w2.b_2

internal class PointerTimeoutScope<R>(
    private val node: z_2,
    private val continuation: CancellableContinuation<R>) : b_2 by node, Continuation<R> {

    /**
     * Null until awaitPass first suspends; the timeout timer fails only this stored continuation.
     */
    var suspendedContinuation: CancellableContinuation<R>? = null
    var pointerPass: h_2 = h_2.Main

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    suspend fun awaitPass(pass: h_2): R {
        return suspendCancellableCoroutine { awaiter ->
            pointerPass = pass
            suspendedContinuation = awaiter
        }
    }

    /** Half of the amount by which the minimum touch target exceeds the node's bounds, per axis. */
    fun touchTargetPadding(): Long {
        // Bounds pack width in the high 32 bits and height in the low 32; a minimum width of 48
        // against a width of 40 gives (48 - 40) / 2 = 4, and a wider node clamps to 0.
        val minimumSize = node.W(b2.f_2.t(node).M.g())
        val bounds = node.O
        return rd.d1_2.e(
            max(0.0f, i1.f_2.d(minimumSize) - (bounds shr 32).toInt()) / 2.0f,
            max(0.0f, i1.f_2.b(minimumSize) - (bounds and 0xffffffffL).toInt()) / 2.0f
        )
    }

    fun viewConfiguration(): z2_2 = b2.f_2.t(node).M

    override fun resumeWith(result: Result<R>) {
        synchronized(node.L) {
            node.L.n(this)
        }
        continuation.resumeWith(result)
    }

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerTimeoutScope<R>.() -> T): T {
        // A non-positive timeout fails the pending wait at once, before the block runs.
        if (timeMillis <= 0L) {
            suspendedContinuation?.resumeWithException(
                PointerEventTimeoutCancellationException(timeMillis)
            )
        }
        // Fails the pending wait once the timeout has elapsed.
        val job = node.q0().launch {
            delay(timeMillis)
            suspendedContinuation?.resumeWithException(
                PointerEventTimeoutCancellationException(timeMillis)
            )
        }
        try {
            return block()
        } finally {
            job.cancel(CancelTimeoutCancellationException)
        }
    }
}
