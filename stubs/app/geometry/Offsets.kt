@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade of Compose ui-geometry's Offset (a packed long) under the name used: hands on to the real class.
package app.geometry

import androidx.compose.ui.geometry.Offset

object Offsets {
    @JvmStatic
    fun getX(packed: Long): Float = Offset(packed).x

    @JvmStatic
    fun getY(packed: Long): Float = Offset(packed).y

    @JvmStatic
    fun times(packed: Long, operand: Float): Long = (Offset(packed) * operand).packedValue

    /** copy(x, y) with the defaults mask: bit 0 keeps x, bit 1 keeps y; value replaces the other. */
    @JvmStatic
    fun copy(packed: Long, value: Float, mask: Int): Long {
        val o = Offset(packed)
        // One value replaces both when mask is 0; Offset.copy takes x and y apart.
        return o.copy(if (mask and 1 != 0) o.x else value, if (mask and 2 != 0) o.y else value).packedValue
    }
}
