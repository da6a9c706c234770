/*
 * Status reply with progress, account id, retry delay in milliseconds, per-demand item limit and
 * optional dataKey.
 */
package io.solvevia.android.data.entity

data class AttachmentStatusResponse(
	val done: Boolean,
	val status: AttachmentStatus,
	val accountId: String,
	val progression: Double,
	val statusDetails: String,
	val runningRetryDelayMS: Int,
	val maxAllowedItemsPerDemand: Int,
	val dataKey: String? = null,
)
