/*
 * Draws a compact type label for an attachment row in the colours of the current theme's palette.
 * The label text and its tinted background come from one colour, chosen by selection, so an
 * unselected badge dims as a whole. The download state only decides whether a progress ring
 * follows the label.
 */
package app.attachment3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.solvevia.android.data.entity.AttachmentDownloadState
import ui.theme.ThemeKt

/**
 * An attachment's type badge in its row: the first content type (e.g. "PDF") in a rounded box, accent when
 * [selected]; while the file is being prepared (started, downloading, waiting) a small progress ring follows it.
 */
@Composable
fun AttachmentTypeBadge(contentTypes: List<*>, state: AttachmentDownloadState, selected: Boolean = true) {
    val palette = ThemeKt.currentPalette(androidx.compose.runtime.currentComposer)
    // The palette value becomes a Color through toULong. The box behind the text uses the same
    // colour at 12% alpha, so text and background always share a hue.
    val color = Color((if (selected) palette.accent else palette.secondaryText).toULong())
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.background(color.copy(alpha = 0.12f), RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp)) {
            // An empty list gives an empty label, which leaves only the padded box. An entry that
            // is not a string shows its toString, uppercased: for example "pdf" becomes "PDF".
            Text((contentTypes.firstOrNull()?.toString() ?: "").uppercase(), color = color, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
        // Any other state draws neither the spacer nor the ring, so outside these three states the
        // badge is 18 dp narrower (6 for the spacer plus 12 for the ring).
        if (state == AttachmentDownloadState.STARTED || state == AttachmentDownloadState.DOWNLOADING || state == AttachmentDownloadState.WAITING) {
            Spacer(Modifier.width(6.dp))
            CircularProgressIndicator(Modifier.size(12.dp), color = color, strokeWidth = 2.dp)
        }
    }
}
