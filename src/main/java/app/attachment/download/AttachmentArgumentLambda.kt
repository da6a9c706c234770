/*
 * Gives an AttachmentDownloadSheet one function object per action, chosen by caseIndex. Cases 0
 * and 1 read the attachment list or the demand from the sheet's arguments, case 2 asks the
 * listener's view model to delete the demand, and any other value opens the demand's download
 * link.
 */
package app.attachment.download

import app.helpers.AppUtils
import io.solvevia.android.data.entity.Attachment
import io.solvevia.android.data.entity.AttachmentDemand
import kotlin.jvm.internal.Lambda

class AttachmentArgumentLambda(
    private val fragment: AttachmentDownloadSheet,
    private val caseIndex: Int,
) : ym.k_2<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when(caseIndex) {
            0 -> return fragment.arguments?.getSerializable("KEY_ATTACHMENTS") as List<Attachment>
            1 -> return fragment.arguments?.getSerializable("KEY_DEMAND") as AttachmentDemand
            2 -> {
                // With no listener set, the delete is skipped and Unit is returned.
                val callbacks = fragment.listener ?: return Unit
                val demandId = (fragment.attachmentsLazy.value as AttachmentDemand).demandId
                callbacks.getViewModel().demandCallbacks.onDelete(demandId, false)
                return Unit
            }

            else -> {
                val context = fragment.requireContext()
                val link = (fragment.attachmentsLazy.value as AttachmentDemand).downloadLink
                // link!! throws when the demand has no download link.
                AppUtils.openUrl(context, link!!)
                return Unit
            }
        }
    }
}
