// Stand-in for Compose foundation's scroll state (minified internal; not public API): value, max value and rounding remainder.
package x

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class h1_2(maxValue: Int) {
    @JvmField val a: MutableIntState = mutableIntStateOf(0)
    @JvmField val d: MutableIntState = mutableIntStateOf(maxValue)
    @JvmField var e: Float = 0f
}
