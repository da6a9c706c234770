/*
 * Carries only a token string, with no user or flags alongside.
 */
package io.solvevia.android.data.entity

data class AuthResponse(
    val token: String
)
