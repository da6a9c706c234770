// Written for the build: a merged minified class holding the app's own code, toTreeCount (the referral trees, counted as the referral page counts them), together with a library facade part, toDensity (Coil's density rounding helper).
package numbers

object AttachmentPreviews {
    @JvmStatic
    fun toDensity(value: Double): Int = Math.round(value).toInt()

    @JvmStatic
    fun toTreeCount(value: Double): Int = previews.AttachmentPreviews.sqmToTrees(value)
}
