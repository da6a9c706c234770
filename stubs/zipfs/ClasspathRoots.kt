// Stand-in for okio's resource file system root (library internal).
package zipfs

import okio.Path
import okio.Path.Companion.toPath

object ClasspathRoots {
    @JvmField val ROOT: Path = "/".toPath()
}
