// Facade: Compose's Color.copy(alpha) on a packed color value.
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
