/*
 * User-data result with a done flag, a retry count and an optional url.
 */
package io.solvevia.android.data.entity

data class GetUserDataResponse(
    val done: Boolean,
    val retry: Int,
    val url: String?
)
