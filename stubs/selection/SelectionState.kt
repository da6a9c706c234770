// Stand-in for Compose foundation's text handle state (library internal).
package selection

enum class SelectionState { None, Selection, Cursor }
