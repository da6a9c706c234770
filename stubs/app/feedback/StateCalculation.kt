// Stand-in for a Compose-internal class (foundation's AnchoredDraggableState, merged into OverlayBinding): a derived-state calculation over the drag state (reads the current value).
package app.feedback

import androidx.compose.runtime.MutableState

class StateCalculation(private val owner: OverlayBinding, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (owner.pageValue as MutableState<*>).value
}
