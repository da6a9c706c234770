// Facade of material's Icon under its minified name: hands the call to the real material3 Icon.
package n0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object y0_2 {
    /** Icon(painter, contentDescription, modifier, tint) */
    @JvmStatic
    @Composable
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long = LocalContentColor.current.value.toLong()) {
        // The default tint is material3's LocalContentColor with no content alpha applied, unlike
        // material's Icon, whose default tint copies LocalContentAlpha into the content color.
        Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}
