/*
 * Holds two nullable strings, privacy and terms; either may be absent.
 */
package io.solvevia.android.data.entity

data class Agreements(
    val privacy: String?,
    val terms: String?,
)
