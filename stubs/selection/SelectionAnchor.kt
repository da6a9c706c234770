// Stand-in for Compose's Selection.AnchorInfo (library internal).
package selection

class SelectionAnchor(val direction: Int, val offset: Int, val selectableId: Long)
