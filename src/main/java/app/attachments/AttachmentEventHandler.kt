/*
 * Turns UI callbacks into view-model updates, with the index given at construction choosing how
 * the single untyped argument is cast and handled. Some branches launch AccountActionCoroutine in
 * the view model's scope, with index 1 after a tap and index 5 when loading reports a stall;
 * others write straight into userState, attachmentsState or onGoingDemandFlow. The filter branch
 * rebuilds each AttachmentFilter's filterString from the current attachments before the filter
 * sheet opens, so the sheet offers only values that occur. An argument of the wrong type for the
 * chosen index fails at the cast.
 */
package app.attachments

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import io.solvevia.android.data.entity.Attachment
import io.solvevia.android.data.entity.AttachmentDemand
import app.attachment.order.AttachmentFilter
import app.attachment3.AttachmentOrderCategory
import app.attachments2.FilterItemType
import app.feedback.toggleAllChecked
import app.helpers.AppUtils
import app.attachment.order.FileExtensions
import app.attachment.order.FilterType
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.roundToInt

class AttachmentEventHandler(
    private val caseIndex: Int,
    private val viewModel: AttachmentsViewModel
) : ym.k_2<Unit>(1), xm.c_2<Any?, Unit> {

    /** The chips' click (the minified Function1 call). */
    override fun h(p0: Any?) = invoke(p0)

    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> viewModel.viewModelScope.launch {
                AccountActionCoroutine(1, viewModel).run()
            }
            1 -> {
                // Stores the window position of a laid-out node, rounded to whole pixels, packed
                // into lastRefreshTime; a node that is not attached records (0, 0).
                val coordinates = p0 as LayoutCoordinates
                val offset = if (coordinates.isAttached) {
                    val position = coordinates.positionInWindow()
                    IntOffset(position.x.roundToInt(), position.y.roundToInt())
                } else {
                    IntOffset(0, 0)
                }
                viewModel.lastRefreshTime = AppUtils.packInts(offset.x, offset.y)
            }
            2 -> {
                val error = p0 as String?
                viewModel.attachmentsState.value = Loading()
                // Loading is set first on both paths; only the exact, case-sensitive text
                // "STALLED" starts the refresh coroutine, while null or any other text just marks
                // all attachments checked.
                if (error != null && error.contentEquals("STALLED", false)) {
                    viewModel.viewModelScope.launch {
                        AccountActionCoroutine(5, viewModel).run()
                    }
                } else {
                    viewModel.toggleAllChecked(true)
                }
            }
            3 -> {
                val event = p0 as FilterItemType
                val sortOrder = viewModel.sortOrderState
                val userState = viewModel.userState
                val category = event
                val sort = category.category
                val filter = sort.items
                // A sort item opens the sort sheet with the current order; any other item first
                // refreshes the filter lists for its category.
                when (if (event.isSort) 0 else 1) {
                    0 -> {
                        val value = sortOrder.value
                        userState.value = ShowSortBottomSheet(value, sort)
                    }
                    1 -> {
                        if (sort == AttachmentOrderCategory.DOCUMENT) {
                            // Extensions not covered by any known file type go to the "other" filter
                            val resultList = ArrayList<String>()
                            for (attachment in viewModel.attachments) {
                                val name = attachment.name.trim()
                                val nameExtension = name.substringAfterLast(".")
                                var extension: String? = null
                                // Only names containing a dot count. With no known extension list
                                // every such extension is taken; otherwise, for example,
                                // "Scan.XYZ" gives ".xyz" only when no known entry equals ".XYZ"
                                // ignoring case.
                                if (name.contains(".")) {
                                    val allExtensions = FileExtensions.ALL_EXTENSIONS
                                    if (allExtensions == null || allExtensions.isEmpty()) {
                                        extension = ".".plus(nameExtension).lowercase(Locale.ROOT)
                                    } else {
                                        val found = allExtensions.any { it.equals("." + nameExtension.trim(), ignoreCase = true) }
                                        extension = if (found) null else ".".plus(nameExtension).lowercase(Locale.ROOT)
                                    }
                                }
                                extension?.let { resultList.add(it) }
                            }
                            // The other-filter gets the distinct, sorted unknown extensions; if
                            // the category has no such item the collected list is dropped.
                            filter.firstOrNull { (it.sort as AttachmentFilter).type == FilterType.FILTER_BY_OTHER }?.let {
                                (it.sort as AttachmentFilter).filterString = resultList.toSet().toList().sorted()
                            }
                            for (item in filter) {
                                val itemType = (item.sort as AttachmentFilter).type
                                if (itemType == FilterType.FILTER_BY_IMAGE ||
                                    itemType == FilterType.FILTER_BY_VIDEO ||
                                    itemType == FilterType.FILTER_BY_DOCUMENT) {
                                    val filterItem = item.sort as AttachmentFilter
                                    // From the type's full list each opening, not what the last opening left.
                                    filterItem.filterString = when (itemType) {
                                        FilterType.FILTER_BY_IMAGE -> FileExtensions.IMAGE_EXTENSIONS
                                        FilterType.FILTER_BY_VIDEO -> FileExtensions.VIDEO_EXTENSIONS
                                        else -> FileExtensions.DOCUMENT_EXTENSIONS
                                    }
                                    val extensions = ArrayList<String>()
                                    for (attachment2 in viewModel.attachments) {
                                        val name2 = attachment2.name
                                        // A name without a dot yields the whole name here, so
                                        // "readme" is tested as ".readme". The match is
                                        // case-sensitive, so "photo.JPG" is kept only if the list
                                        // holds ".JPG".
                                        val extension2 = name2.substringAfterLast('.', name2)
                                        val fullExt = ".".plus(extension2)
                                        if (filterItem.filterString.contains(fullExt)) {
                                            extensions.add(".".plus(extension2))
                                        }
                                    }
                                    // Leaves only the distinct extensions found both in the type's
                                    // list and among the attachments, sorted; with no matching
                                    // attachment the filter becomes empty.
                                    filterItem.filterString = extensions.toSet().toList().sorted()
                                }
                            }
                        }
                        if (sort == AttachmentOrderCategory.SENDER) {
                            filter.firstOrNull { (it.sort as AttachmentFilter).type == FilterType.FILTER_BY_SENDER }?.let { item ->
                                val senders = ArrayList<String>(viewModel.attachments.size)
                                for (attachment3 in viewModel.attachments) {
                                    // Senders are lowercased before de-duplicating, so addresses
                                    // that differ only in case collapse into one entry.
                                    senders.add(attachment3.mailFrom.lowercase(Locale.ROOT))
                                }
                                val distinctSenders = senders.toSet().toList()
                                (item.sort as AttachmentFilter).filterString = distinctSenders.sorted()
                            }
                        }
                        val value2 = sortOrder.value
                        userState.value = ShowFilterBottomSheet(value2, sort)
                    }
                }
            }
            4 -> {
                val query = p0 as String
                // The demand request runs in the view model's scope, so it outlives this callback
                // and is cancelled with the view model.
                viewModel.viewModelScope.launch {
                    viewModel.requestDemand(query)
                }
            }
            else -> {
                val demand = p0 as AttachmentDemand
                val resultList2 = ArrayList<Attachment>()
                // Keeps the attachments whose cloudSearchId is among the demand's ids, in the
                // attachments' own order; ids with no loaded attachment are skipped.
                for (attachment4 in viewModel.attachments) {
                    if (demand.attachmentIds.contains(attachment4.cloudSearchId)) {
                        resultList2.add(attachment4)
                    }
                }
                val flowState = viewModel.onGoingDemandFlow
                val attachmentsCopy = viewModel.attachments
                val demandList = viewModel.demandList
                // The ongoing-demand update is published before the details sheet, and it carries
                // a callable reference to the view model's _onGoingDemand.
                val updateDemand = UpdateDemand(attachmentsCopy, demandList, viewModel::_onGoingDemand, demand)
                flowState.value = updateDemand
                viewModel.userState.value = ShowDemandDetails(demand, resultList2)
            }
        }
    }
}
