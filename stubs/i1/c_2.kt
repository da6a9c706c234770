@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: Compose ui-geometry's Offset box under its minified name (a is the packed value of the real Offset).
package i1

import androidx.compose.ui.geometry.Offset

class c_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = Offset(a).toString()

    companion object {
        /** Offset.getX */
        @JvmStatic
        fun d(packed: Long): Float = Offset(packed).x
    }
}
