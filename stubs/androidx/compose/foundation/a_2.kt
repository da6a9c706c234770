// Facade of Compose foundation's background and clickable modifiers under their minified name: each call handed on.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Hands each call on to Compose's background and clickable modifiers. a takes no alpha and ignores
 * its defaults mask, so the brush always draws at Compose's default alpha of 1.
 */
object a_2 {
    /** background(color, shape) */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(brush, shape) with defaults (bit 4: alpha) */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape, defaults: Int): Modifier = modifier.background(brush, shape)

    /** clickable(enabled, onClickLabel, onClick) with defaults: bit 1 enabled, bit 2 label. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Any, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit,
        )

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) with defaults: bit 4 enabled, bit 8 label. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, interactionSource: Any?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: Any, defaults: Int): Modifier =
        modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource?,
            indication = indication,
            enabled = if (defaults and 4 != 0) true else enabled,
            onClickLabel = if (defaults and 8 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit,
        )
}
