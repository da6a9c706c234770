// Stand-in for Coil's density rounding helper (library internal).
package numbers

object AttachmentPreviews {
    @JvmStatic
    fun toDensity(value: Double): Int = Math.round(value).toInt()
}
