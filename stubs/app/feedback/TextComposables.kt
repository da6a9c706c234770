// Facade of Material's Text composable under the name the code calls: hands on to the real material3 Text.
package app.feedback

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import text.TextStyleValue

object TextComposables {
    /**
     * Text(text, modifier, color, fontSize, fontStyle, letterSpacing, decoration, lineHeight, overflow, softWrap,
     * maxLines, minLines, style): colors are packed Compose colors and sizes packed text units, 0 unspecified; the style
     * (a TextStyleValue) gives color, size, weight, spacing and line height.
     */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun Text(
        text: String, modifier: Modifier? = null, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
    ) {
        val value = style as? TextStyleValue
        // fontStyle, decoration, overflow, softWrap, maxLines and minLines are ignored, and the
        // fresh style carries only the weight, so LocalTextStyle's other settings are lost, unlike
        // material Text.
        Text(
            text,
            modifier ?: Modifier,
            color = color(if (color != 0L) color else value?.color ?: 0L),
            fontSize = unit(if (fontSize != 0L) fontSize else value?.fontSize ?: 0L),
            letterSpacing = unit(if (letterSpacing != 0L) letterSpacing else value?.letterSpacing ?: 0L),
            lineHeight = unit(if (lineHeight != 0L) lineHeight else value?.lineHeight ?: 0L),
            style = TextStyle(fontWeight = value?.fontWeight as? FontWeight),
        )
    }

    private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

    /** A packed text unit: the type in the high bits (1 sp, 2 em), the value's float bits in the low ones. */
    private fun unit(packed: Long): TextUnit {
        val size = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
        return when (packed ushr 32) {
            1L -> size.sp
            2L -> size.em
            else -> TextUnit.Unspecified
        }
    }
}
