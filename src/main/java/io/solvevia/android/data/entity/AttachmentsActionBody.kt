/*
 * Request body holding the list of attachment ids an action applies to.
 */
package io.solvevia.android.data.entity

data class AttachmentsActionBody(
	val attachmentIds: List<String>,
)
