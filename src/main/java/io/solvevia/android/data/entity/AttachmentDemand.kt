/*
 * Holds one attachment demand for an account: its status, use case, attachment ids, error text and
 * optional zip details. It is Serializable, so it can go through Java serialization.
 */
package io.solvevia.android.data.entity

import java.io.Serializable

data class AttachmentDemand (val id: Int, val demandId: String, val accountId: String,
                             val endAt: String?, val createdAt: String?, val status:  AttachmentDownloadState?, val attachmentIds: List<String>,
                             val errorMsg: String?, val useCase: DemandUseCase, val downloadLink : String? = null,
                             val zipCreatedAt: String? = null, val zipSizeKo: Double? = 0.0, val zipNumberOfAttachments: Int? = 0,
                             val zipExpiringDateMS: String? = null, val isOnGoing: Boolean = false) : Serializable{

    /**
     * True only when the use case is MOVE_TO_TRASH and a download link is set. A null link gives
     * false.
     */
    fun isMovedToTrash() : Boolean{
        return useCase == DemandUseCase.MOVE_TO_TRASH && downloadLink != null
    }
}
