/*
 * Draws a bottom sheet's drag handle as one Compose Box. The Box spans the sheet's width but
 * paints only a 40 by 4 dp rounded bar in its middle.
 */
package app.ui.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.theme.ThemeColors
import ui.theme.ThemeKt

/** The drag handle drawn at the top of the bottom sheets: a short rounded bar, centred. */
@Composable
fun SheetHandle() {
    // fillMaxWidth takes the whole row, and wrapContentWidth then centres the narrower size inside
    // it. The bar's colour is the divider colour of the palette read from the current composition,
    // so the handle follows the active theme.
    Box(
        Modifier.fillMaxWidth().wrapContentWidth()
            .size(width = 40.dp, height = 4.dp)
            .background(Color((ThemeKt.paletteLocal.current as ThemeColors).divider.toULong()), RoundedCornerShape(2.dp))
    )
}
