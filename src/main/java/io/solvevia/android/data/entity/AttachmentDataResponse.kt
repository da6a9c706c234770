/*
 * Response holding a done flag, status, optional details and nested attachment data.
 */
package io.solvevia.android.data.entity

data class AttachmentDataResponse(
    val done: Boolean,
    val status: String,
    val statusDetails: String? = null,
    val attachmentsData: AttachmentsDataResponse,
)
