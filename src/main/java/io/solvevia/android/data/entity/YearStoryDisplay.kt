/*
 * Wraps a single year value, with no JSON key mapping or serialization marker.
 */
package io.solvevia.android.data.entity

data class YearStoryDisplay(
    val year: Int
)
