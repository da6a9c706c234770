// Stand-in for a Compose foundation internal state (minified name; not public API): the last position.
package y

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class k_2 {
    @JvmField val a: MutableState<i?> = mutableStateOf(null)
}
