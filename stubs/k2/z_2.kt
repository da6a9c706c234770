// Facade: Compose ui-text's SpanStyle under its minified name: real is the SpanStyle, c its font weight.
package k2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

class z_2(@JvmField val real: SpanStyle) {
    @JvmField
    val c: FontWeight? = real.fontWeight

    override fun equals(other: Any?): Boolean = other is z_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
