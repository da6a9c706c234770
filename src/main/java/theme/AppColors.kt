/*
 * Each getter rebuilds a Compose Color from the palette's packed long on every read by
 * reinterpreting its bits, so the colours follow whatever ThemeColors it wraps. handle and divider
 * read the same slot. appColors must run in composition; it casts the local's current value and
 * throws if that value is not a ThemeColors.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.theme.ThemeColors
import ui.theme.ThemeKt

/** The app theme's colors as the composables read them. */
class AppColors(val palette: ThemeColors) {
    /** The bottom-sheet drag handle: the theme's divider color. */
    val handle: Color
        get() = Color(palette.divider.toULong())
    val primary: Color
        get() = Color(palette.accent.toULong())
    val disabledBackground: Color
        get() = Color(palette.disabledButtonBackground.toULong())
    val disabledContent: Color
        get() = Color(palette.disabledButtonText.toULong())
    val secondaryText: Color
        get() = Color(palette.secondaryText.toULong())
    val divider: Color
        get() = Color(palette.divider.toULong())
}

/** The palette provided by the app theme. */
@Composable
fun appColors(): AppColors = AppColors(ThemeKt.paletteLocal.current as ThemeColors)
