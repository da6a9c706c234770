/*
 * Pairs a sender string with a name string as a plain value.
 */
package io.solvevia.android.data.entity

data class Sample(
    val sender: String,
    val name: String
)
