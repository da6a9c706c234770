// Stand-in for Compose selection's lazy line lookup (library internal): the line of an offset.
package textlines

import androidx.recyclerview.widget.x_2
import textlayout.TextLayout

class LineIndexProvider(val offset: Int, val kind: Int, val info: x_2) : () -> Int {
    override fun invoke(): Int = (info.e as TextLayout).getLineForOffset(offset)
}
