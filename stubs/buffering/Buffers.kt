// Facade: okio's buffer() under the name the merged class uses.
package buffering

import okio.BufferedSource
import okio.Source
import okio.buffer

object Buffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
