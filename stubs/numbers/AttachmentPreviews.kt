// Stand-in for Coil's density rounding helper (library internal), also rounding the referral trees to a whole count.
package numbers

import kotlin.math.roundToInt

object AttachmentPreviews {
    @JvmStatic
    fun toDensity(value: Double): Int = Math.round(value).toInt()

    @JvmStatic
    fun toTreeCount(value: Double): Int = value.roundToInt()
}
