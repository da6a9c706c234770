/*
 * Holds a maximum count and an interval, with no range checked.
 */
package io.solvevia.android.data.entity

data class Retry(
	val maxCount : Int,
	val interval : Long
)
