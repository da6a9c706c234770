// Facade of material's merged composables under their minified name: c is Divider, handed to the real material3 HorizontalDivider.
package n0

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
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
}
