// Stand-in for a Compose foundation internal state (minified name; not public API): its two values and the update it runs.
package z

import androidx.compose.ui.geometry.Offset

class i1_2(@JvmField var h: Any?, @JvmField var g: Any?) {
    companion object {
        @JvmStatic
        fun a(state: i1_2, h: Any?, offset: Offset, g: Any?): Any? = null
    }
}
