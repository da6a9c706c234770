// Facade of Compose ui-graphics' SolidColor under its minified name: a(color) is SolidColor(Color(color)), b(...) foundation's Modifier.border with that brush.
package graphics

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

object s0_2 {
    /** SolidColor(Color(color)) */
    @JvmStatic
    fun a(color: Long): Brush = SolidColor(Color(color.toULong()))

    /** Modifier.border(width.dp, brush, shape): the BorderModifierNodeElement the app built by hand. */
    @JvmStatic
    fun b(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(Dp(width), brush, shape)
}
