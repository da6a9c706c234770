// Stand-in for Coil's ExifData (library internal): rotation and flip.
package decoder

class Orientation(val rotation: Int, val flipped: Boolean) {
    companion object {
        @JvmField
        val DEFAULT = Orientation(0, false)
    }
}
