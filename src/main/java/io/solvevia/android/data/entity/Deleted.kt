/*
 * Counts finished and in-progress deletions; counter sums them and isEmpty tests for zero.
 */
package io.solvevia.android.data.entity

import java.io.Serializable

data class Deleted(
    val done: Int,
    val doing: Int,
) : Serializable {
    val counter get() = done + doing
    fun isEmpty() = done + doing == 0
}
