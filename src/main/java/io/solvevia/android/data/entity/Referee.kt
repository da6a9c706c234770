/*
 * Describes one referred person with an optional name and a date kept as a string.
 */
package io.solvevia.android.data.entity

data class Referee(val name: String?, val date: String)
