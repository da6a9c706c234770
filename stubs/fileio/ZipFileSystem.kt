// Stand-in for okio's ZipFileSystem (its constructor is internal): the archive path, its file system and entry index.
package fileio

import okio.FileSystem
import okio.Path
import zipfs.ZipEntry

class ZipFileSystem(val zipPath: Path, val fileSystem: FileSystem, val entries: Map<Path, ZipEntry>)
