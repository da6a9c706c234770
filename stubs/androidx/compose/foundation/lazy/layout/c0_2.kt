// Stand-in for Compose's LazyLayoutMeasureScopeImpl under its minified name: the measure scope of a lazy layout, the subcompose scope with its item content factory.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope

class c0_2(@JvmField val a: u_2, @JvmField val b: SubcomposeMeasureScope) : MeasureScope by b
