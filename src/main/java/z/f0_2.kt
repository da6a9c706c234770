/*
 * The scope-level loop waits for a q_2 event and calls G0. It then runs the inner loop inside J0
 * and ends with H0 on r_2, or F0 on o_2 or on cancellation.
 */
package z

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Passes each delta event on until a stop or cancel event arrives
suspend fun f0_2(
    cache: Ref.ObjectRef<s_2?>,
    requireCacheLength: (p_2) -> Unit,
    label: g0_2
): Unit {
    while (true) {
        val it = cache.element
        // On entry the element is the q_2 that started the gesture, so the first pass only fetches
        // the next event.
        if (it is r_2 || it is o_2) break
        if (it is p_2) requireCacheLength(it)
        cache.element = label.M?.t() as s_2?
    }
}

suspend fun CoroutineScope.f0_2(
    label: g0_2
): Unit {
    while (isActive) {
        val event = Ref.ObjectRef<s_2?>()
        event.element = label.M?.t() as s_2?
        val started = event.element as? q_2 ?: continue
        g0_2.G0(label, started)
        try {
            label.J0 { processDelta -> f0_2(event, processDelta, label) }
            when (val last = event.element) {
                is r_2 -> g0_2.H0(label, last)
                is o_2 -> g0_2.F0(label)
                else -> {}
            }
        } catch (throwable: CancellationException) {
            g0_2.F0(label)
        }
    }
}
