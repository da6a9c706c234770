/*
 * Runs t1.c_2.u over block with an x_2 built from the arguments and a fresh LongRef.
 */
package z

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.a0_2(
    owner: g0_2,
    block: v1.z_2,
    coroutine: e0.m_2,
    consumer: pj.j,
    scrollProtectedCachedOffset: b0_2,
    flingRunning: b0_2,
    deltaList: y.l_2
): Unit {
    try {
        val orientation = owner.I
        val surfaceContainer = z_2.a_3
        t1.c_2.u(
            block,
            x_2(flingRunning, Ref.LongRef(), orientation, coroutine, deltaList, scrollProtectedCachedOffset, consumer, null)
        )
    } catch (throwable: CancellationException) {
        // Report the cancelled gesture to the event channel
        owner.M?.u(o_2.a)
        // A cancellation while the scope is still active is swallowed after the report, so the
        // caller carries on; otherwise it is rethrown.
        if (!isActive) throw throwable
    }
}
