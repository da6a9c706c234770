// Facade of Compose ui-graphics' Color value-class members under the minified name the callers use: hands each call on to the real Color.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

class t_2 {
    companion object {
        @JvmField
        val j_2: Int = 0

        @JvmStatic
        fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

        @JvmStatic
        fun i(color: Long): String = Color(color.toULong()).toString()

        @JvmStatic
        fun k(color: Any): Long = (color as Color).value.toLong()

        @JvmStatic
        fun a(color: Long, space: ColorSpace): Long = Color(color.toULong()).convert(space).value.toLong()

        @JvmStatic
        fun h(color: Long): Float = Color(color.toULong()).red

        @JvmStatic
        fun g(color: Long): Float = Color(color.toULong()).green

        @JvmStatic
        fun e(color: Long): Float = Color(color.toULong()).blue

        @JvmStatic
        fun d(color: Long): Float = Color(color.toULong()).alpha
    }
}
