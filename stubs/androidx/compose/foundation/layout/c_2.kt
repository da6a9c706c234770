// Facade of Compose foundation-layout's size modifiers (SizeKt) under their minified name: each call handed on.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Hands calls on to Compose's size modifiers. k ignores its defaults mask and always aligns at
 * BottomStart, while Compose's wrapContentSize defaults to Center.
 */
object c_2 {
    /** Modifier.fillMaxSize() */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight(fraction) */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** height(dp) */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** width(dp) */
    @JvmStatic
    fun j(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** size(dp) */
    @JvmStatic
    fun g(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.defaultMinSize(minWidth, minHeight): a button's own minimum, below material's default */
    @JvmStatic
    fun a(width: Float, height: Float): Modifier = Modifier.defaultMinSize(Dp(width), Dp(height))

    /** heightIn(min, max) */
    @JvmStatic
    fun e(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    /** wrapContentSize(Alignment.BottomStart), the tab indicator's placement */
    @JvmStatic
    fun k(modifier: Modifier, defaults: Int): Modifier = modifier.wrapContentSize(androidx.compose.ui.Alignment.BottomStart)
}
