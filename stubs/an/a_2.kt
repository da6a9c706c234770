@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: ui-unit's IntSize.toSize under a minified name: P takes and gives packed values.
package an

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object a_2 {
    @JvmStatic
    fun P(size: Long): Long = IntSize(size).toSize().packedValue
}
