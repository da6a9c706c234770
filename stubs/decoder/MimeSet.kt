// Stand-in for Coil's EXIF-supported MIME types (library internal).
package decoder

object MimeSet {
    @JvmStatic
    val mimeTypes: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
