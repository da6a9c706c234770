@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: a minified merged helper: e is ui-geometry's Rect(offset, size), F is kotlin.text's Char.isWhitespace.
package j6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic
    fun e(offset: Long, size: Long): i1.d_2 = i1.d_2(Rect(Offset(offset), Size(size)))

    @JvmStatic
    fun F(c: Char): Boolean = c.isWhitespace()
}
