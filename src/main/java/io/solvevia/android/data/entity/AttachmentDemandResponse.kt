/*
 * Wraps a done flag, status text, optional details and nested demand data.
 */
package io.solvevia.android.data.entity

data class AttachmentDemandResponse(val done: Boolean, val status: String, val statusDetails: String? = null,
                                    val attachmentsActionsData: AttachmentDemandDataResponse)
