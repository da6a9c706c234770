// Stand-in for a Compose toggle-state holder of a merged library class.
package state

import androidx.compose.runtime.MutableState

class StateHolder(val toggleState: MutableState<Any?>) {
    val state: MutableState<Any?> get() = toggleState
}
