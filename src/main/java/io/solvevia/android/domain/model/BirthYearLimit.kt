/*
 * Holds a birth-year range and a default year; nothing here checks that the default lies inside
 * it.
 */
package io.solvevia.android.domain.model

data class BirthYearLimit(
    val minYear: Int,
    val maxYear: Int,
    val defaultYear: Int,
)
