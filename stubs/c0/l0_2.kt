// Facade: Compose foundation's PaddingValues under its minified name: a real PaddingValues (real) with Dp floats.
package c0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class l0_2(@JvmField val real: PaddingValues) : PaddingValues by real {
    /** PaddingValues(start, top, end, bottom) */
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    override fun equals(other: Any?): Boolean = other is l0_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
