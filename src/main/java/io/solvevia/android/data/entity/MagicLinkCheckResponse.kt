/*
 * Magic-link check reply with a done flag, retry count and nullable result.
 */
package io.solvevia.android.data.entity

data class MagicLinkCheckResponse(
    val done: Boolean,
    val retry: Int,
    val result: MagicLinkCheckResultResponse?,
)
