/*
 * Check reply with a done flag, a retry count and a nullable result.
 */
package io.solvevia.android.data.entity

data class DeleteEmailAccountCheckResponse(
	val done: Boolean,
	val retry: Int,
	val result: DeleteEmailAccountResultResponse?,
)
