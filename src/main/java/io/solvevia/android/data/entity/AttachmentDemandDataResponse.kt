/*
 * Pairs a found count with a list of attachment demands.
 */
package io.solvevia.android.data.entity

data class AttachmentDemandDataResponse(val found: Int, val demands: List<AttachmentDemand>)
