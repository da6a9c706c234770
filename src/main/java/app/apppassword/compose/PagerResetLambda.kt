/*
 * Moves a pager to a page as a suspend step. Case 0 writes the page that pagerState.i(page)
 * returns, together with a zero offset fraction, straight into the position holders of the pager.
 * It then clears position.e and calls k() on the remeasurement, if one is present. Any other case
 * passes the pager and page to e0_2.g.
 */
package app.apppassword.compose

import androidx.compose.foundation.lazy.layout.d0_2
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.dispatch2.g0_2
import app.apppassword.compose.e0_2
import app.apppassword.compose.e_2

class PagerResetLambda(
    private val caseIndex: Int,
    private val pagerState: e_2,
    private val page: Int,
) {

    suspend operator fun invoke(scope: Any) {
        when (caseIndex) {
            0 -> {
                    pagerState.v.g()
                    val v = 0.0f
                    // The offset is fixed at 0, so this check always passes.
                    require(v >= -0.5f && v <= 0.5f) { "pageOffsetFraction " + v + " is not within the range -0.5 to 0.5" }
                    val targetPage = pagerState.i(page)
                    val position = pagerState.c
                    (position.c as ParcelableSnapshotMutableIntState).i(targetPage)
                    (position.f as d0_2).b(targetPage)
                    (position.d as ParcelableSnapshotMutableFloatState).i(v)
                    position.e = null
                    val remeasurement = pagerState.w_3.getValue() as g0_2?
                    if (remeasurement != null) {
                        remeasurement.k()
                    }
            }
            else -> {
                e0_2.g(pagerState, page)
            }
        }
    }
}
