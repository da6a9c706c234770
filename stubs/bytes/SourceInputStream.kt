// Facade: okio's BufferedSource.inputStream() under the name the merged class uses.
package bytes

import java.io.InputStream
import okio.BufferedSource

class SourceInputStream(source: BufferedSource, @Suppress("UNUSED_PARAMETER") kind: Int) : InputStream() {
    private val stream = source.inputStream()

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun close() = stream.close()
}
