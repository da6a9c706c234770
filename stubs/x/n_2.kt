// Stand-in for Compose foundation's border modifier node (minified internal; not public API): what the border drawing reads.
package x

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class n_2(var J: Dp, @JvmField var K: Brush, @JvmField var L: Shape) {
    @JvmField
    var I: j? = null
}
