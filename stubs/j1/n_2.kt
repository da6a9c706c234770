// Facade of Compose ui-graphics' BlendModeColorFilterHelper under its minified name: a builds the platform filter through the real API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package j1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter

class n_2 private constructor() {
    /** the platform filter of tint(color, blendMode) */
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode)).asAndroidColorFilter()

    companion object {
        @JvmField
        val a = n_2()
    }
}
