/*
 * Runs one of six actions of an order sheet fragment, chosen by the index fixed at construction.
 * Indices 0 and 1 read the fragment's arguments, 2 and 3 report the selection to the listener and
 * dismiss, 4 returns the fragment, and any other builds a view model factory.
 */
package app.attachment.order

import app.apppassword.web.ViewModelFactory
import app.attachment3.AttachmentOrder
import app.attachment3.AttachmentOrderCategory
import kotlin.jvm.internal.Lambda

internal class OrderSheetLambda(
        private val fragment: AttachmentFilterFragment,
        private val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // An absent argument makes the cast throw.
            0 -> fragment.arguments?.getSerializable("KEY_FILTER_CATEGORY") as AttachmentOrderCategory
            1 -> fragment.arguments?.getSerializable("KEY_ORDER") as AttachmentOrder
            2 -> {
                fragment.listener?.onSelected(
                    fragment.viewModel.selectedFilters.toList()
                )
                fragment.dismiss()
            }
            3 -> {
                val viewModel = fragment.viewModel
                // The view model's clear callback runs before the listener is sent the selection.
                viewModel.callbacks.onFilterCleared.invoke()
                fragment.listener?.onSelected(
                    viewModel.selectedFilters.toList()
                )
                fragment.dismiss()
            }
            4 -> fragment
            else -> {
                // Copying the filters into a new list means the factory gets its own list, not the
                // one held by the fragment.
                val elements = ArrayList(fragment.filterOrder.filter)
                val category = fragment.getFilterState()
                ViewModelFactory(elements, category)
            }
        }
    }
}
