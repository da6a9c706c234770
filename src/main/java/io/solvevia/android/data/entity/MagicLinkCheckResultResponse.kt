/*
 * Payload of a magic-link check: token, user and two boolean flags.
 */
package io.solvevia.android.data.entity

data class MagicLinkCheckResultResponse(
    val token: String,
    val user: User,
    val new: Boolean,
    val association: Boolean,
)
