// Stand-in for okio's resource file system filter (library internal): class files are left out.
package classpath

import okio.Path

object ClasspathFilter {
    @JvmStatic fun isKept(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
