// Facade of Compose foundation-layout's padding and offset modifiers under their minified name: each call handed on.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

object b_2 {
    /** padding(all) */
    @JvmStatic
    fun d(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun e(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical) with defaults: bit 1 horizontal, bit 2 vertical. */
    @JvmStatic
    fun f(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            Dp(if (defaults and 1 != 0) 0f else horizontal),
            Dp(if (defaults and 2 != 0) 0f else vertical),
        )

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun g(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(start, top, end, bottom) with defaults: bits 1, 2, 4, 8. */
    @JvmStatic
    fun h(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            Dp(if (defaults and 1 != 0) 0f else start),
            Dp(if (defaults and 2 != 0) 0f else top),
            Dp(if (defaults and 4 != 0) 0f else end),
            Dp(if (defaults and 8 != 0) 0f else bottom),
        )

    /** offset { } */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, offset: Any): Modifier = modifier.offset(offset as Density.() -> IntOffset)

    /** Modifier.offset(x, y) */
    @JvmStatic
    fun b(x: Float, y: Float): Modifier = Modifier.offset(Dp(x), Dp(y))
}
