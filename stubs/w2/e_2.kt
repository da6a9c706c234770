// Facade: Compose ui-unit's Dp box under its minified name (a is the Dp's float).
package w2

import androidx.compose.ui.unit.Dp

class e_2(@JvmField val a: Float) {
    override fun equals(other: Any?): Boolean = other is e_2 && Dp(other.a) == Dp(a)
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = Dp(a).toString()
}
