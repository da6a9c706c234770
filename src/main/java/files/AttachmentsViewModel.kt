/*
 * Holds the attachments screen's list and whatever is drawn over it. uiState starts as the whole
 * list under a default AttachmentOrder, uiStateTop starts with no sheet, and filtersState starts
 * with no filter. The two Show classes carry the filters and category of a sheet to open. uiState
 * is built from attachments only once, at construction, while documents is recomputed on every
 * read. An attachment with no content types counts as a document, because none() on an empty list
 * is true.
 */
package files

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.attachment3.AttachmentOrder
import app.attachments.UiState
import app.attachments.UpdateAttachment
import app.linked.NoBottomSheet
import app.linked.UiStateTop
import kotlinx.coroutines.flow.MutableStateFlow
import choices.FilterCategory
import filter.AttachmentFilter
import io.solvevia.android.data.entity.Attachment

/** The attachments list with its filters; [events] tells the screen which filter sheet to open. */
class AttachmentsViewModel(
    @JvmField var attachments: List<Attachment> = emptyList(),
) : ViewModel() {

    /**
     * Starts as an empty list, not null.
     */
    @JvmField
    val filtersState = MutableLiveData<List<AttachmentFilter>>(emptyList())

    @JvmField
    val events = MutableLiveData<Any?>()

    /** The sheet shown on top of the list (none at first). */
    val uiStateTop = MutableStateFlow<UiStateTop>(NoBottomSheet)

    /** The list as shown, in its order. */
    val uiState = MutableStateFlow<UiState>(UpdateAttachment(attachments, AttachmentOrder()))

    /** The attachments that are documents, by their content type. */
    val documents: List<Attachment>
        get() = attachments.filter { attachment -> attachment.contentTypes.none { it.startsWith("image/") || it.startsWith("video/") } }
}

/** Open the sheet of [category], where one option can be chosen. */
class ShowSingleSelectFilter(val filters: List<AttachmentFilter>?, val category: FilterCategory)

/** Open the sheet of [category], where several options can be chosen. */
class ShowMultiSelectFilter(val filters: List<AttachmentFilter>?, val category: FilterCategory)
