/*
 * Wraps the content in a Box whose drawWithContent draws the content first and the bar on top,
 * reading the list state at draw time.
 */
package app.ui.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Hosts a lazy list and draws a scrollbar over its right edge: a track and a thumb sized and placed
 * after the visible share of [state]'s items. With [alwaysShow] false the bar is drawn only while
 * the list scrolls; [reverseLayout] puts the thumb's origin at the bottom.
 */
@Composable
fun ScrollbarLazyColumn(
    state: LazyListState,
    reverseLayout: Boolean,
    topPadding: Dp,
    bottomPadding: Dp,
    thumbMinHeight: Float,
    thumbColor: Color,
    trackColor: Color,
    modifier: Modifier?,
    width: Dp?,
    alwaysShow: Boolean,
    content: @Composable () -> Unit
) {
    Box((modifier ?: Modifier).drawWithContent {
        drawContent()
        val info = state.layoutInfo
        val total = info.totalItemsCount
        val visible = info.visibleItemsInfo.size
        // Returns early when the list is empty or fits on screen, which also keeps total - visible
        // below from being zero.
        if (total == 0 || visible >= total || (!alwaysShow && !state.isScrollInProgress)) return@drawWithContent
        val barWidth = (width ?: Dp(4f)).toPx()
        val top = topPadding.toPx()
        val trackHeight = size.height - top - bottomPadding.toPx()
        // The thumb's height is the visible share of the track, never less than thumbMinHeight
        // pixels: a 1000 px track with 10 of 50 items visible gives 200.
        val thumbHeight = maxOf(trackHeight * visible / total, thumbMinHeight)
        val fraction = state.firstVisibleItemIndex.toFloat() / (total - visible)
        val offset = (trackHeight - thumbHeight) * fraction.coerceIn(0f, 1f)
        // Continuing the example, a first visible index of 10 gives a fraction of 10/40 = 0.25 and
        // an offset of 800 × 0.25 = 200, so the thumb starts at top + 200, or at top + 600 when
        // the layout is reversed.
        val thumbTop = if (reverseLayout) top + trackHeight - thumbHeight - offset else top + offset
        val x = size.width - barWidth
        drawRect(trackColor, Offset(x, top), Size(barWidth, trackHeight))
        drawRect(thumbColor, Offset(x, thumbTop), Size(barWidth, thumbHeight))
    }) {
        content()
    }
}
