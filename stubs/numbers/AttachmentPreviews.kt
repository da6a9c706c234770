// Stand-in for Coil's density rounding helper (library internal); the referral trees are counted as the referral page counts them.
package numbers

object AttachmentPreviews {
    @JvmStatic
    fun toDensity(value: Double): Int = Math.round(value).toInt()

    @JvmStatic
    fun toTreeCount(value: Double): Int = previews.AttachmentPreviews.sqmToTrees(value)
}
