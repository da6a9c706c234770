/*
 * Pairs a token and user with two boolean flags, new and association.
 */
package io.solvevia.android.data.entity

data class AuthCheckResultResponse(
    val token: String,
    val user: User,
    val new: Boolean,
    val association: Boolean
)
