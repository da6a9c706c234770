// Facade: Compose ui-geometry's Rect under its minified name (real is the Rect).
package i1

import androidx.compose.ui.geometry.Rect

class d_2(@JvmField val real: Rect) {
    /** intersect */
    fun d(other: d_2): d_2 = d_2(real.intersect(other.real))

    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
