// Facade: the foundation PagerState calls of AppPasswordComposeLambda's snap kind, handed on to the real PagerState.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.apppassword.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.MinFlingVelocityDp
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.ui.unit.Dp

typealias PagerState = androidx.compose.foundation.pager.PagerState

fun PagerState.layoutInfo(): PagerLayoutInfo = layoutInfo

/** The drag since the gesture began, along the pager's axis. */
fun PagerState.pageOffsetDistance(): Float =
    if (layoutInfo.orientation == Orientation.Horizontal) upDownDifference.x else upDownDifference.y

fun PagerState.isReverse(): Boolean = pageOffsetDistance() < 0

fun PagerState.pageSizeWithSpacing(): Int = pageSizeWithSpacing

val MinFlingVelocity: Dp get() = MinFlingVelocityDp

val DefaultPositionThreshold: Dp get() = androidx.compose.foundation.pager.DefaultPositionThreshold
