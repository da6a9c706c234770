/*
 * Attachment list together with a found count, a cursor string and a batch size.
 */
package io.solvevia.android.data.entity

data class AttachmentsDataResponse(
	val found: Int,
	val cursor: String,
	val batchSize: Double,
	val attachments: List<Attachment>,
)
