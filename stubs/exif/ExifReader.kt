// Facade: androidx.exifinterface's ExifInterface under the calls the merged class makes.
package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)
    /**
     * Fixed big-endian, whatever order the file's EXIF data uses.
     */
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun getAttribute(name: String): Attribute? = exif.getAttribute(name)?.let { Attribute(it) }

    class Attribute(private val text: String) {
        fun intValue(@Suppress("UNUSED_PARAMETER") order: ByteOrder): Int = text.trim().toInt()
    }

    companion object {
        @JvmStatic
        val debugEnabled = false
    }
}
