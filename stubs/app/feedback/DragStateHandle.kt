// Stand-in for a Compose-internal class (foundation's AnchoredDraggableState, merged into OverlayBinding): the draggable state bound to the drag state.
package app.feedback

class DragStateHandle(@JvmField val owner: OverlayBinding)
