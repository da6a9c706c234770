// Facade: Compose foundation's WindowInsets (real, wrapped) under its minified name: left (a), bottom (b), right (c), top (d).
package c0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class w0_2(@JvmField val real: WindowInsets) {
    fun a(density: Density, layoutDirection: LayoutDirection): Int = real.getLeft(density, layoutDirection)
    fun b(density: Density): Int = real.getBottom(density)
    fun c(density: Density, layoutDirection: LayoutDirection): Int = real.getRight(density, layoutDirection)
    fun d(density: Density): Int = real.getTop(density)
}
