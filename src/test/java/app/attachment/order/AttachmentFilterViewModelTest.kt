/*
 * Drives AttachmentFilterViewModel through its callbacks, starting from a selection that holds
 * only the none filter, and reads selectedFilters after each step. Clicked values build one image
 * filter in click order. Removing the last value, selecting all twice or clearing each return the
 * selection to none.
 */
package app.attachment.order

import app.attachment3.AttachmentOrderCategory
import org.junit.Assert.assertEquals
import org.junit.Test

/** The filter sheet's view model: values toggled, all or none at once, a search over the values. */
@Suppress("UNCHECKED_CAST")
class AttachmentFilterViewModelTest {
    private val none = AttachmentFilter(FilterType.FILTER_NONE)
    private val images = AttachmentFilter(FilterType.FILTER_BY_IMAGE, FileExtensions.IMAGE_EXTENSIONS)
    private val viewModel = AttachmentFilterViewModel(arrayListOf(none), AttachmentOrderCategory.DOCUMENT)
    /**
     * These casts check only the function's arity at runtime, since parameter types are erased, so
     * wrong parameter types would fail as ClassCastException when invoked.
     */
    private val click = viewModel.callbacks.onFilterClick as (AttachmentFilter, String) -> Unit
    private val selectAll = viewModel.callbacks.onSelectAll as (AttachmentFilter) -> Unit

    private fun selected() = viewModel.selectedFilters.toList()

    @Test
    fun togglesValuesAndFallsBackToNone() {
        click(images, ".png")
        click(images, ".jpg")
        assertEquals(listOf(AttachmentFilter(FilterType.FILTER_BY_IMAGE, listOf(".png", ".jpg"))), selected())
        click(images, ".png")
        click(images, ".jpg")
        assertEquals(listOf(none), selected())
    }

    @Test
    fun selectsAllThenNone() {
        click(images, ".png")
        selectAll(images)
        assertEquals(listOf(images), selected())
        selectAll(images)
        assertEquals(listOf(none), selected())
    }

    @Test
    fun searchNarrowsTheValuesAndClearResets() {
        (viewModel.callbacks.onInputText as (String) -> Unit)("JP")
        // The upper-case input still matches the lower-case values, and the result keeps this
        // order.
        assertEquals(listOf(".jp2", ".jpe", ".jpeg", ".jpg"), viewModel.filterStateView.value)
        click(images, ".gif")
        (viewModel.callbacks.onFilterCleared as () -> Unit)()
        assertEquals(listOf(none), selected())
    }
}
