/*
 * Reports a done flag, a retry count, and a result that may be null.
 */
package io.solvevia.android.data.entity

data class AuthCheckResponse(
    val done: Boolean,
    val retry: Int,
    val result: AuthCheckResultResponse?
)
