// Facade of Compose foundation's default text size under its minified name: b measures ten "H" on one line with the real Paragraph.
package i0

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.ceil

object b1_2 {
    @JvmStatic
    fun b(style: k2.g0_2, density: Density, resolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph("HHHHHHHHHH", style.real, Constraints(), density, resolver, maxLines = 1)
        val size = IntSize(ceil(paragraph.minIntrinsicWidth).toInt(), ceil(paragraph.height).toInt())
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }
}
