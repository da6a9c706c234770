@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: Compose ui-geometry's Offset(x, y) under a minified name: f packs the real Offset; b is foundation's Image (handed on to app.components.IconComposables.Image).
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
}
