@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: Compose ui-geometry's Offset(x, y) under a minified name: f packs the real Offset.
package fo

import androidx.compose.ui.geometry.Offset

object m_2 {
    @JvmStatic
    fun f(x: Float, y: Float): Long = Offset(x, y).packedValue
}
