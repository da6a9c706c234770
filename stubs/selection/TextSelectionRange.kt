// Stand-in for Compose's Selection (library internal): start, end and whether they are crossed.
package selection

class TextSelectionRange(val start: SelectionAnchor, val end: SelectionAnchor, val handlesCrossed: Boolean)
