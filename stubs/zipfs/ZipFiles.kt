// Stand-in for okio's zip reading helpers (library internal): reads one central directory entry, indexes entries by path.
package zipfs

import okio.BufferedSource
import okio.Path
import okio.Path.Companion.toPath
import java.io.IOException

object ZipFiles {
    @JvmStatic fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    @JvmStatic fun readEntry(source: BufferedSource): ZipEntry {
        val signature = source.readIntLe()
        if (signature != 33639248) throw IOException("bad zip: expected " + hex(33639248) + " but was " + hex(signature))
        source.skip(24L)
        val nameSize = source.readShortLe().toInt() and 0xffff
        val extraSize = source.readShortLe().toInt() and 0xffff
        val commentSize = source.readShortLe().toInt() and 0xffff
        source.skip(8L)
        val offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameSize.toLong())
        // Extra fields are skipped unread, so ZIP64 sizes and offsets are not picked up as okio's
        // reader does.
        source.skip((extraSize + commentSize).toLong())
        return ZipEntry(("/".toPath() / name), offset)
    }

    @JvmStatic fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> = entries.associateBy { it.path }
}
