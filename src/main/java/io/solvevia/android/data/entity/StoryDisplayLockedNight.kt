/*
 * Holds the same date and integer thumbnail for the night variant; only month is parsed to an Int.
 */
package io.solvevia.android.data.entity

data class StoryDisplayLockedNight(
    val date: String,
    val thumbnail: Int
) {
    val month get() = date.split("-").first().toInt()
    val year get() = date.split("-").last()
}
