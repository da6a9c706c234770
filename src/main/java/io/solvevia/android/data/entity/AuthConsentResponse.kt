/*
 * Wraps a single boolean done flag as the entire response payload.
 */
package io.solvevia.android.data.entity

data class AuthConsentResponse(
    val done: Boolean
)
