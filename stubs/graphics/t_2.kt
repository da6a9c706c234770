// Facade of Compose ui-graphics' Color value-class members under the minified name the callers use: hands each call on to the real Color.
package graphics

import androidx.compose.ui.graphics.Color

class t_2 {
    companion object {
        @JvmField
        val j_2: Int = 0

        @JvmStatic
        fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

        @JvmStatic
        fun i(color: Long): String = Color(color.toULong()).toString()
    }
}
