// Facade: Compose ui's SubcomposeMeasureScope (real) under its minified name, with toDp(Int) under the name called (k0).
package z1

import androidx.compose.ui.layout.SubcomposeMeasureScope

interface v0_2 : SubcomposeMeasureScope {
    /** toDp(px).value */
    fun k0(px: Int): Float = px.toDp().value
}
