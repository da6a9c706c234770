@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: Compose ui-text's SpanStyle under its minified name: real is the SpanStyle, c its font weight, f its family, d its style, e its synthesis.
package k2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

class z_2(@JvmField val real: SpanStyle) {
    @JvmField
    val c: FontWeight? = real.fontWeight

    @JvmField
    val f: androidx.compose.ui.text.font.FontFamily? = real.fontFamily

    @JvmField
    val d: p2.i? = real.fontStyle?.let { p2.i(it.value) }

    @JvmField
    val e: p2.j? = real.fontSynthesis?.let { p2.j(it.value) }

    override fun equals(other: Any?): Boolean = other is z_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
