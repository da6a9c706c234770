// Stand-in for Coil's Dimension-to-pixels helper (library internal).
package dimensions

object SizeMath {
    @JvmStatic
    fun toPixels(dimension: Int, @Suppress("UNUSED_PARAMETER") scaleMode: Int): Int = dimension
}
