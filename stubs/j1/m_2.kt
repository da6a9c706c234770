// Facade of Compose ui-graphics' BlendModeColorFilter under its minified name: a(color, blendMode) is the real ColorFilter.tint.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package j1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object m_2 {
    @JvmStatic
    fun a(color: Long, blendMode: Int): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))
}
