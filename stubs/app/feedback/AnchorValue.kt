// Stand-in for a Compose-internal class (foundation's AnchoredDraggableState, merged into OverlayBinding): the type of the values anchors are set for.
package app.feedback

interface AnchorValue
