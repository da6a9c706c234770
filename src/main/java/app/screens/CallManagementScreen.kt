/*
 * Compose pieces for a loading state: a placeholder block coloured from the theme's palette, and
 * two previews that render prepared composables inside the theme. Both previews ignore their
 * changed argument. They pass false and a fixed flag value of 48 to renderContent.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.attachment3.AttachmentSingletons
import app.attachment3.PreviewSingletons
import ui.theme.ThemeKt

/** The attachment inbox's loading state: placeholder rows while the list loads, and its previews under the app theme. */
object CallManagementScreen {
    /** One row-sized block in the palette's divider colour. */
    @JvmStatic
    @Composable
    fun PlaceholderItem(modifier: Modifier?) {
        // The colour is read from the current palette on each composition.
        val color = ThemeKt.currentPalette(currentComposer).divider
        // A null modifier falls back to the empty Modifier. Padding comes before background, so
        // the rounded coloured area is inset 16dp at the sides and 8dp at top and bottom. The
        // height of 56dp is applied after the padding, so it is the height of that coloured area.
        Box(
            (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(56.dp)
                .background(Color(color.toULong()), RoundedCornerShape(8.dp)),
        )
    }

    /** The disclaimer card under the light theme. */
    @JvmStatic
    fun ScreenPreview(changed: Int, composer: Composer) =
        ThemeKt.renderContent(false, AttachmentSingletons.disclaimerComposable, composer, 48)

    /** The placeholder rows under the light theme. */
    @JvmStatic
    fun LoadingPreview(changed: Int, composer: Composer) =
        ThemeKt.renderContent(false, PreviewSingletons.previewComposable, composer, 48)
}
