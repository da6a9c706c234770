/*
 * Holds a reconnect check reply: a done flag, a retry count and an optional result.
 */
package io.solvevia.android.data.entity

data class ReconnectCheckResponse(
    val done: Boolean,
    val retry: Int,
    val result: ReconnectCheckResultResponse?,
)
