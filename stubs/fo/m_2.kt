@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: Compose ui-geometry's Offset(x, y) under a minified name: f packs the real Offset; b is foundation's Image (handed on to app.components.IconComposables.Image); d is LazyColumn (handed on to components.IconComposables.lazyList), e is LazyRow (components.IconComposables.lazyRow).
package fo

import androidx.compose.ui.geometry.Offset

object m_2 {
    @JvmStatic
    fun f(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** Image(painter, modifier, alignment, contentScale, alpha, colorFilter) */
    @JvmStatic
    fun b(
        painter: androidx.compose.ui.graphics.painter.Painter, modifier: androidx.compose.ui.Modifier?, alignment: androidx.compose.ui.Alignment?,
        contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.components.IconComposables.Image(painter, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    @JvmStatic
    fun d(
        modifier: androidx.compose.ui.Modifier?, state: Any?, padding: Any?, arrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        alignment: androidx.compose.ui.Alignment.Horizontal?, fling: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = components.IconComposables.lazyList(
        modifier, state as? androidx.compose.foundation.lazy.LazyListState, (padding as? c0.l0_2)?.real ?: padding as? androidx.compose.foundation.layout.PaddingValues,
        arrangement, alignment, fling, userScrollEnabled, content as Function1<*, *>, composer, changed, defaults,
    )

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content) */
    @JvmStatic
    fun e(
        modifier: androidx.compose.ui.Modifier?, state: Any?, padding: Any?, arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
        alignment: androidx.compose.ui.Alignment.Vertical?, fling: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = components.IconComposables.lazyRow(
        modifier, state as? androidx.compose.foundation.lazy.LazyListState, (padding as? c0.l0_2)?.real ?: padding as? androidx.compose.foundation.layout.PaddingValues,
        arrangement, alignment, fling, userScrollEnabled, content as Function1<*, *>, composer, changed, defaults,
    )
}
