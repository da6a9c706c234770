@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: Compose ui-text's TextStyle under its minified name: the shrunk default constructor builds the real TextStyle (real), a is its SpanStyle.
package k2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

class g0_2(@JvmField val real: TextStyle) {
    @JvmField
    val a: z_2 = z_2(real.toSpanStyle())

    /**
     * TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight); a set bit of mask (the bits of
     * TextStyle's own parameters: 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing, 15 textAlign, 17 lineHeight)
     * takes TextStyle's default.
     */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) : this(
        TextStyle(
            color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (mask and 2 == 0) TextUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (mask and 4 == 0) fontWeight else null,
            letterSpacing = if (mask and 0x80 == 0) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (mask and 0x8000 == 0) TextAlign(textAlign) else TextAlign.Unspecified,
            lineHeight = if (mask and 0x30000 != 0x30000) TextUnit(lineHeight) else TextUnit.Unspecified,
        )
    )

    override fun equals(other: Any?): Boolean = other is g0_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
