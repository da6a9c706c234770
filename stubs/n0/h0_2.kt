// Facade of material's merged composables under their minified name: c is Divider (material3 HorizontalDivider), b is Card (material3 Card).
package n0

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object h0_2 {
    /** Divider(modifier, color, thickness, startIndent) */
    @JvmStatic
    @Composable
    fun c(modifier: Modifier?, color: Long, thickness: Float = DividerDefaults.Thickness.value, startIndent: Float = 0f) {
        val base = modifier ?: Modifier
        HorizontalDivider(
            if (startIndent != 0f) base.padding(start = Dp(startIndent)) else base,
            Dp(thickness),
            androidx.compose.ui.graphics.Color(color.toULong()),
        )
    }

    /** Card(modifier, shape, content): content is a composable lambda over (ColumnScope, Composer, changed). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier? = null, shape: Shape? = null, content: Any?) {
        val body = content as Function3<Any?, Composer, Int, Any?>
        if (shape != null) {
            Card(modifier ?: Modifier, shape) { body(this, currentComposer, 6) }
        } else {
            Card(modifier ?: Modifier) { body(this, currentComposer, 6) }
        }
    }
}
