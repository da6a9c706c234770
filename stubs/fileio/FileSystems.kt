// Facade: okio's system file system under the name the merged class uses.
package fileio

import okio.FileSystem

object FileSystems {
    @JvmField val SYSTEM: FileSystem = FileSystem.SYSTEM
}
