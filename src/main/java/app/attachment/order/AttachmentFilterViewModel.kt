package app.attachment.order

import androidx.lifecycle.ViewModel
import app.attachment3.AttachmentOrderCategory
import app.callbacks.FilterList
import app.subscriptions.StateFlowFactory

internal class AttachmentFilterViewModel(list: ArrayList<AttachmentFilter>, private val category: AttachmentOrderCategory) : ViewModel() {
    private val orderState = StateFlowFactory.create(
        when (category) {
            // Only SORT starts with a selected item, the category's first; first() throws if the
            // category has no items.
            AttachmentOrderCategory.SORT -> OrderDataState(category.items.first())
            AttachmentOrderCategory.MEDIA_TYPE -> HelpState
            AttachmentOrderCategory.MEDIA -> HelpState
            AttachmentOrderCategory.DOWNLOADED -> HelpState
            AttachmentOrderCategory.FILTERS -> DeleteParams
        }
    )
    internal val orderStateView = orderState

    internal val selectedFilters = FilterList().apply { addAll(list) }

    /**
     * Assumes the first item's sort is an AttachmentFilter; otherwise this cast throws when the
     * view model is built.
     */
    private val filterList = (category.items.first().sort as AttachmentFilter).filterString
    private val filterState = StateFlowFactory.create(filterList)
    internal val filterStateView = filterState

    internal val callbacks = UiEvents(
        ::onTypeClick,
        ::onBackClick,
        ::onFilterClick,
        ::onSelectAll,
        ::onInputText,
        ::onFilterCleared
    )


    internal fun toggleFilter(attachmentFilter: AttachmentFilter) {
        // Drops a leading FILTER_NONE entry so it is not counted as a selection by the checks
        // below.
        removeNoneFilter()

        @Suppress("UNCHECKED_CAST")
        val attachmentList = category.items.map { (it.sort as AttachmentFilter) }.toCollection(ArrayList((category.items.size)))

        // Drops the first filter of this category that differs from the clicked one
        attachmentList.find { it != attachmentFilter }?.let {
            selectedFilters.remove(it)
        }

        when {
            selectedFilters.isEmpty() -> {
                selectedFilters.add(attachmentFilter)
            }

            // A filter whose type is already selected is not added again.
            selectedFilters.any { it.type == attachmentFilter.type } -> { /*noop*/
            }

            else -> {
                selectedFilters.add(attachmentFilter)
            }
        }
    }

    internal fun removeNoneFilter() {
        if (selectedFilters.isNotEmpty() &&
            selectedFilters.first().type == FilterType.FILTER_NONE &&
            selectedFilters.size >= 1
        ) {
            selectedFilters.removeAt(0)
        }
    }

}
