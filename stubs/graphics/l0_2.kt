// Stand-in for Compose ui-graphics' paint helpers under their minified name (blend-mode mapping is internal there); colours go to the real Color.
package graphics

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object l0_2 {
    /** RectangleShape */
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    // Compose blend-mode codes 0..17 in order; any other code falls back to SRC_OVER, as in Compose.
    private val porterDuffModes = arrayOf(
        PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
        PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT,
        PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
        PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
        PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN
    )

    @JvmStatic
    fun w(mode: Int): PorterDuff.Mode = porterDuffModes.getOrElse(mode) { PorterDuff.Mode.SRC_OVER }

    @JvmStatic
    fun t(color: Long): Int = Color(color.toULong()).toArgb()
}
