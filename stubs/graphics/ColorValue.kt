// Facade of Compose ui-graphics' Color value-class members under the name the callers use: hands each call on to the real Color.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    @JvmField
    val DEFAULT: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
