// Facade for okio's internal Buffer-to-Path parsing: hands on to the public okio API.
package pathutil

import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath

object PathParsing {
    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
