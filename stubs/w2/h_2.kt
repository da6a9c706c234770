@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: ui-unit's IntOffset under its minified name: c is IntOffset.plus on packed values, box the IntOffset of a packed value.
package w2

import androidx.compose.ui.unit.IntOffset

object h_2 {
    @JvmStatic
    fun c(first: Long, second: Long): Long = (IntOffset(first) + IntOffset(second)).packedValue

    @JvmStatic
    fun box(packed: Long): Any = IntOffset(packed)
}
