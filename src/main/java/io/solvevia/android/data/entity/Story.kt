/*
 * Holds one story as plain data: a date, a thumbnail string and its list of screens.
 */
package io.solvevia.android.data.entity

data class Story(
    val date: String,
    val thumbnail: String,
    val screens: List<StoryScreen>
)
