// Facade of Compose ui-graphics' Color value-class members under the names the callers use: hands each call on to the real Color.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** The Color companion's marker field the minified code reads before a color test; unused. */
    @JvmField
    val hashSeed: Int = 0

    @JvmField
    val companionMarker: Int = 0

    @JvmStatic
    fun equalColors(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()
}
