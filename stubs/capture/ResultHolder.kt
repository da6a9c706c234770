// Stand-in for Coil's ExceptionCatchingSource (library internal): keeps a read error instead of throwing it.
package capture

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ResultHolder(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}
