/*
 * Start reply; status and statusDetails are null when not supplied.
 */
package io.solvevia.android.data.entity

data class AttachmentStartResponse(val done: Boolean, val status: String? = null, val statusDetails: String? = null)
