// Stand-in for okio's zip entry (library internal): its path in the archive and local header offset.
package zipfs

import okio.Path

class ZipEntry(val path: Path, val offset: Long)
