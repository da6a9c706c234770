/*
 * Composable detail text for attachment rows.
 */
package app.ui.attachment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import android.text.format.Formatter
import androidx.compose.ui.platform.LocalContext
import ui.theme.ThemeKt

/** An attachment row's detail lines. */
object AttachmentDetails {

    /** The mail's receive date and the file size on one line ("2024-05-02 · 1.2 MB"). */
    @JvmStatic
    @Composable
    fun receivedAtAndSize(receivedAt: String, size: Int) {
        val color = Color(ThemeKt.currentPalette(androidx.compose.runtime.currentComposer).secondaryText.toULong())
        // Only the text before the first 'T' of receivedAt is kept, so an ISO-style timestamp
        // shows its date part and a string without a 'T' shows whole; the size is given in
        // Android's short, locale-aware units.
        Text(receivedAt.substringBefore('T') + " · " + Formatter.formatShortFileSize(LocalContext.current, size.toLong()), color = color, fontSize = 13.sp)
    }
}
