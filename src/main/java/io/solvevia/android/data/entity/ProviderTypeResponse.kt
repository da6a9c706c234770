/*
 * Pairs a required provider string with an optional flag, null by default.
 */
package io.solvevia.android.data.entity

data class ProviderTypeResponse(val provider: String, val invalidGrant: Boolean? = null)
