// Facade: a minified snapshotFlow block (m0.w_2, kind 1) reading a real Compose State.
package m0

import androidx.compose.runtime.State

class w_2(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
