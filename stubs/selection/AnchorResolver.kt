// Stand-in for Compose selection's lazy anchor lookup (library internal): the anchor at the current offset.
package selection

import androidx.recyclerview.widget.x_2

class AnchorResolver(val info: x_2, val currentOffset: Int, val otherOffset: Int, val state: Any, val currentLine: Lazy<Int>) : () -> SelectionAnchor {
    override fun invoke(): SelectionAnchor = info.b(currentOffset)
}
