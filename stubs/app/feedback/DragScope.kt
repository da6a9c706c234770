// Stand-in for a Compose-internal class (foundation's AnchoredDraggableState, merged into OverlayBinding): the drag scope that writes the drag state's offset.
package app.feedback

class DragScope(@JvmField val owner: OverlayBinding)
