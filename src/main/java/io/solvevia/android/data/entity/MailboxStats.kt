/*
 * Counts actions and newsletters; isEmpty is true only when both counts are zero.
 */
package io.solvevia.android.data.entity

data class MailboxStats(
    val actions: Int,
    val newsletters: Int,
) {
    val isEmpty get() = actions == 0 && newsletters == 0
}
