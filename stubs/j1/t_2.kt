// Facade: Compose ui-graphics' Color box under its minified name (a holds the packed value of the real Color).
package j1

import androidx.compose.ui.graphics.Color

class t_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is t_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = i(a)

    companion object {
        /** Color.Black */
        @JvmField
        val b: Long = Color.Black.value.toLong()

        /** Color.White */
        @JvmField
        val e: Long = Color.White.value.toLong()

        /** Color.toString of a packed value */
        @JvmStatic
        fun i(value: Long): String = Color(value.toULong()).toString()
    }
}
