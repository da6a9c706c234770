// Facade of Compose ui-graphics' BlendModeColorFilter under its minified name: the constructor (color, blendMode, platform filter) is a real ColorFilter over that platform filter; a(color, blendMode) is the real ColorFilter.tint.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package j1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class m_2(@JvmField val color: Long, @JvmField val blendMode: Int, nativeColorFilter: android.graphics.ColorFilter) :
    ColorFilter(nativeColorFilter) {
    companion object {
        @JvmStatic
        fun a(color: Long, blendMode: Int): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))
    }
}
