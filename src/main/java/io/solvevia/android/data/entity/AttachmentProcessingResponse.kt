/*
 * Processing reply with a done flag, status texts and an attachment download demand.
 */
package io.solvevia.android.data.entity

data class AttachmentProcessingResponse(
	val done: Boolean,
	val status: String,
	val statusDetails: String,
	val attachmentsDownloadDemand: AttachmentDemand,
)
