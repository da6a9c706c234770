// Stand-in for Compose's SelectionLayout (library internal): cross status, handle and the selectable info.
package textselection

class SelectionState(val info: Any, val isStartHandle: Boolean, private val cross: Int) {
    fun crossStatus(): Int = cross
}
