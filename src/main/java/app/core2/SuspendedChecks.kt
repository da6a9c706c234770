package app.core2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The suspend form of [MultiTypeHolder.runSuspendedCheck] (kind 10): saves whether the first fetch is done. */
suspend fun MultiTypeHolder.runSuspendedCheck(flag: Boolean) {
    suspendCoroutineUninterceptedOrReturn<Any?> { runSuspendedCheck(flag, it) }
}
