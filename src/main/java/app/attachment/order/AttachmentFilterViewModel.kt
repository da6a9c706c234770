package app.attachment.order

import androidx.lifecycle.ViewModel
import app.attachment3.AttachmentOrderCategory
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.attachment3.AttachmentOrderData
import kotlinx.coroutines.flow.MutableStateFlow

internal class AttachmentFilterViewModel(list: ArrayList<AttachmentFilter>, private val category: AttachmentOrderCategory) : ViewModel() {
    private val orderState = MutableStateFlow<ScriptResult>(
        when (category) {
            // Only SENDER starts with a selected item, the category's first; first() throws if the
            // category has no items.
            AttachmentOrderCategory.SENDER -> ListType(category.items.first())
            AttachmentOrderCategory.DOCUMENT -> ScriptResult.Sender
            AttachmentOrderCategory.DATE, AttachmentOrderCategory.WEIGHT -> ScriptResult.Sender
            AttachmentOrderCategory.STATUS -> ScriptResult.Status
            AttachmentOrderCategory.NONE -> ScriptResult.Sender
        }
    )
    internal val orderStateView = orderState

    @JvmField
    internal val selectedFilters = SnapshotStateList<AttachmentFilter>().apply { addAll(list) }

    /**
     * Assumes the first item's sort is an AttachmentFilter; otherwise this cast throws when the
     * view model is built.
     */
    private val filterList = (category.items.first().sort as AttachmentFilter).filterString
    private val filterState = MutableStateFlow(filterList)
    internal val filterStateView = filterState

    @JvmField
    internal val callbacks = UiEvents(
        ::onTypeClick,
        ::onBackClick,
        ::onFilterClick,
        ::onSelectAll,
        ::onInputText,
        ::onFilterCleared
    )


    fun toggleFilter(attachmentFilter: AttachmentFilter) {
        // Drops a leading FILTER_NONE entry so it is not counted as a selection by the checks
        // below.
        removeNoneFilter()

        @Suppress("UNCHECKED_CAST")
        val attachmentList = category.items.map { (it.sort as AttachmentFilter) }.toCollection(ArrayList((category.items.size)))

        // Drops every filter of this category that differs from the clicked one
        attachmentList.filter { it != attachmentFilter }.forEach {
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

    fun removeNoneFilter() {
        if (selectedFilters.isNotEmpty() &&
            selectedFilters.first().type == FilterType.FILTER_NONE &&
            selectedFilters.size >= 1
        ) {
            selectedFilters.removeAt(0)
        }
    }

    /** An option of the category's list opens its detail. */
    private fun onTypeClick(option: AttachmentOrderData) {
        orderState.value = DetailType(option)
    }

    /** Back from an option's detail to the category's list. */
    private fun onBackClick() {
        orderState.value = ScriptResult.Sender
    }

    /**
     * Adds the value to the selected filter of the same type, or takes it out when it is there; a
     * filter left with no value is dropped, and no value left at all selects FILTER_NONE again.
     */
    private fun onFilterClick(filter: AttachmentFilter, value: String) {
        val selected = selectedFilters.firstOrNull { it.type == filter.type }
        if (selected != null) {
            val updated = if (value in selected.filterString) selected.filterString - value else selected.filterString + value
            val index = selectedFilters.indexOf(selected)
            if (updated.isEmpty()) {
                selectedFilters.removeAt(index)
            } else {
                selectedFilters[index] = AttachmentFilter.copyWith(selected, updated)
            }
        } else {
            selectedFilters.add(AttachmentFilter.copyWith(filter, listOf(value)))
        }
        removeNoneFilter()
        if (selectedFilters.flatMap { it.filterString }.isEmpty()) {
            onFilterCleared()
        }
    }

    /** Selects every value of the filter, or none of them when all are already selected. */
    private fun onSelectAll(filter: AttachmentFilter) {
        removeNoneFilter()
        val selected = selectedFilters.firstOrNull { it.type == filter.type }
        if (selected != null) {
            selectedFilters.remove(selected)
        }
        if (selected?.filterString?.containsAll(filter.filterString) != true) {
            selectedFilters.add(filter)
        }
        if (selectedFilters.isEmpty()) {
            onFilterCleared()
        }
    }

    /** Keeps the values that contain the typed text, case aside. */
    private fun onInputText(text: String) {
        filterState.value = filterList.filter { it.contains(text, ignoreCase = true) }
    }

    /** Back to the single FILTER_NONE filter. */
    private fun onFilterCleared() {
        selectedFilters.clear()
        selectedFilters.add(AttachmentFilter(FilterType.FILTER_NONE))
    }
}
