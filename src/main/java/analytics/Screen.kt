/*
 * These are plain String constants rather than enums, so they pass directly wherever a String
 * screen name is taken.
 */
package analytics

/** Screen names sent with trackScreen by the feedback sheet and the cleaning banner. */
object Screen {
    const val FEEDBACK_HAPPY = "feedback_happy"
    const val FEEDBACK_SAD = "feedback_sad"
    const val FEEDBACK_MIX = "feedback_mix"
    const val BANNER_SCAN_DONE = "banner_scan_done"
    const val CLEANING_CARD = "cleaning_card"
}
