@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: Compose ui-unit's IntSize box under its minified name (a is the packed value of the real IntSize).
package w2

import androidx.compose.ui.unit.IntSize

class j(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is j && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = IntSize(a).toString()

    companion object {
        /** IntSize.equals-impl0: two packed sizes are equal */
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = IntSize(first) == IntSize(second)
    }
}
