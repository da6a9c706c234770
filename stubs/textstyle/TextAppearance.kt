// Facade of Compose ui-text's TextStyle as the merged markdown-text code reads it: the real style, its span and paragraph parts as fields.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package textstyle

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import fonts.ScriptResult

class TextAppearance(@JvmField val real: TextStyle) {
    @JvmField val span = SpanAppearance(real.toSpanStyle())
    @JvmField val paragraph = ParagraphAppearance(real.toParagraphStyle())

    /** The packed text color. */
    fun color(): Long = real.color.value.toLong()
}

class SpanAppearance(real: SpanStyle) {
    /** The packed font size (a TextUnit). */
    @JvmField val fontSize: Long = real.fontSize.packedValue
    @JvmField val decoration: TextDecoration? = real.textDecoration
    @JvmField val fontStyle: ScriptResult? = real.fontStyle?.let { ScriptResult(it.value) }
    @JvmField val font: FontFamily? = real.fontFamily
}

class ParagraphAppearance(real: ParagraphStyle) {
    /** The packed line height (a TextUnit). */
    @JvmField val lineHeight: Long = real.lineHeight.packedValue
    /** The TextAlign value. */
    @JvmField val alignment: Int = real.textAlign.value
}
