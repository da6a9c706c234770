/*
 * Renders a name as a tappable, outlined text chip in Compose. Top-level functions here are
 * exposed to Java under the class name DateUtils.
 */
@file:JvmName("DateUtils")

package app.util

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One name as a chip: [color] is the packed text color (the border the same, faded); a tap runs [onClick]. */
@Composable
fun showName(name: String, color: Long, onClick: () -> Unit) {
    // The long is the packed Compose colour value, not an ARGB int, so callers pass a Color's
    // value. The border uses the same colour at 20% alpha.
    val textColor = Color(color.toULong())
    // Modifiers apply from the outside in. The border wraps the clickable area, and the padding
    // sits inside both, so the tap target includes the padding. Text stays on one line.
    BasicText(
        text = name,
        modifier = Modifier
            .border(1.dp, textColor.copy(alpha = 0.2f), RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        style = TextStyle(color = textColor, fontSize = 14.sp),
        maxLines = 1,
    )
}
