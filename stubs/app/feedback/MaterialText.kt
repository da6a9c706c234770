@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade helper of j3_2: calls the real material3 Text with the defaults chosen by material Text's own default mask.
package app.feedback

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** mask: the $default bits of material Text (1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing, 8/9 decoration or align, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style). */
@Composable
fun materialText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    decorationOrAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: k2.g0_2?, mask: Int,
) {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // fontStyle, fontFamily and onTextLayout are never handed on, so material3 Text's defaults
    // always hold for them.
    Text(
        text = text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(5)) fontWeight else null,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        textDecoration = decorationOrAlign as? TextDecoration,
        textAlign = (decorationOrAlign as? TextAlign) ?: TextAlign.Unspecified,
        lineHeight = if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
        softWrap = if (given(12)) softWrap else true,
        maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (given(14)) minLines else 1,
        style = if (given(16) && style != null) style.real else LocalTextStyle.current,
    )
}
