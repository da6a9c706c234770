// Stand-in for Compose's SelectionAdjustment boundary function (library internal): a packed boundary.
package selection

import androidx.recyclerview.widget.x_2

fun interface BoundaryFinder {
    fun getBoundary(offset: Int, info: x_2): Long
}
