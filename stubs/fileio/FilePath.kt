// Facade: okio's Path under the name the merged class uses.
package fileio

typealias FilePath = okio.Path
