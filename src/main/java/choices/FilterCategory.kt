/*
 * Declares the three filter categories of the attachments list as an enum, each with a selection
 * mode and a fixed list of options wrapping AttachmentFilter values. Because value is typed Any,
 * readers must cast it back.
 */
package choices

import filter.AttachmentFilter
import filter.AttachmentFilterType

/** A choice of a filter category; [value] is its [AttachmentFilter]. */
class FilterOption(val value: Any)

/** Whether a category lets the user pick one option or several. */
enum class SelectionMode { SINGLE, MULTIPLE }

/** The filter categories of the attachments list, with their options. */
enum class FilterCategory(val mode: SelectionMode, val options: List<FilterOption>) {
    TYPE(
        SelectionMode.SINGLE,
        listOf(
            FilterOption(AttachmentFilter(AttachmentFilterType.FILTER_BY_IMAGE)),
            FilterOption(AttachmentFilter(AttachmentFilterType.FILTER_BY_VIDEO)),
        ),
    ),
    DOCUMENT(
        SelectionMode.MULTIPLE,
        listOf(
            FilterOption(AttachmentFilter(AttachmentFilterType.FILTER_BY_DOCUMENT)),
            FilterOption(AttachmentFilter(AttachmentFilterType.FILTER_BY_OTHER)),
        ),
    ),
    /**
     * SENDER has a single option yet is MULTIPLE, so the mode alone does not tell how many options
     * a category offers.
     */
    SENDER(SelectionMode.MULTIPLE, listOf(FilterOption(AttachmentFilter(AttachmentFilterType.FILTER_BY_SENDER)))),
}
