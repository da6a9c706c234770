// Facade: app.edit.CursorPosition (stand-in) under the name the merged class uses.
package layout

typealias CursorPosition = app.edit.CursorPosition
