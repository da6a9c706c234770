/*
 * Reports an ongoing demand's status, progress and retry delay.
 */
package io.solvevia.android.data.entity

data class OnGoingDemandResponse(
    val done: Boolean,
    val status: AttachmentStatus,
    val demandId: String,
    val progression: Double,
    val statusDetails: String,
    val runningRetryDelayMS: Int,
    val isVisible: Boolean = false,
) {
    /**
     * Builds an empty instance with a blank id and details, COMPLETED status and a 1000 ms retry
     * delay.
     */
    constructor() : this(false, AttachmentStatus.COMPLETED, "", 0.0, "", 1000, false)
}
