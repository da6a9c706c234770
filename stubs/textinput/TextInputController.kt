// Stand-in for Compose foundation's TextFieldSelectionState (library internal): the handle state.
package textinput

import layout.CursorPosition
import selection.SelectionState
import shared.EventSink

class TextInputController {
    var handleState = SelectionState.None
        private set

    fun setHandleState(state: SelectionState) {
        handleState = state
    }

    companion object {
        /**
         * Returns the offset unchanged; Compose computes an adjusted selection.
         */
        @JvmStatic
        fun updateSelection(controller: TextInputController, position: CursorPosition, offset: Long, isStartHandle: Boolean, a: Boolean, adjustment: EventSink, b: Boolean): Long = offset
    }
}
