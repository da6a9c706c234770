/*
 * Draws one row of a lazy list, with caseIndex choosing the kind of row. Case 0 draws an
 * attachment demand, either as an in-progress card or as a finished row with its actions, while 1
 * and any other value draw a filter option followed by a divider. Both constructors fill the same
 * fields: the list stored in demands is the one indexed by row, and the list stored in attachments
 * is the one searched for matches. Actions handed to child composables are kept with
 * rememberedValue, so they are rebuilt only when their inputs change.
 */
package app.attachment.download

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.attachment2.MultiActionLambda
import app.attachment3.AttachmentOrderData
import app.attachments.UiEventsDownload
import app.demands.DemandRow
import app.dispatch.CoroutineUtils
import app.feedback.JavascriptLoadCallback
import ui.theme.ThemeKt
import demand.WebViewEvaluator
import strings.StringMatcher
import io.solvevia.android.data.entity.Attachment
import io.solvevia.android.data.entity.AttachmentDemand
import io.solvevia.android.data.entity.OnGoingDemandResponse
import app.attachment.order.AttachmentFilter
import kotlin.jvm.internal.Lambda

class AttachmentDemandLambda : Lambda<Unit>, Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val caseIndex: Int
    private val demands: List<*>
    private val attachments: List<*>
    private val flags: Int
    private val response: Any?
    private val callbacks: Any?
    private val demand: Any?

    constructor(
        flags: Int,
        primary: AttachmentDemand?,
        secondary: OnGoingDemandResponse,
        attachments: List<Attachment>,
        demands: List<Attachment>,
        callbacks: UiEventsDownload,
    ) : super(4) {
        // This constructor always yields caseIndex 0, and it stores its attachments argument as
        // the per-row list and its demands argument as the match list.
        this.caseIndex = 0
        this.demands = attachments
        this.attachments = demands
        this.response = secondary
        this.callbacks = callbacks
        this.flags = flags
        this.demand = primary
    }

    constructor(
        attachments: List<String>,
        response: AttachmentOrderData,
        demands: List<AttachmentFilter>,
        callbacks: Function2<*, *, *>,
        flags: Int,
        demand: Any?,
        caseIndex: Int,
    ) : super(4) {
        this.caseIndex = caseIndex
        this.demands = attachments
        this.attachments = demands
        this.response = response
        this.callbacks = callbacks
        this.flags = flags
        this.demand = demand
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Skip when neither the scope nor the index changed.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Traced: the skip needs bits 2, 16 and 128 set in dirty and bit 1 clear. Bits 2 and 16
        // mean scope and index compared equal, but bit 128 can only come from the caller's changed
        // value, so with changed 0 dirty is at most 18 and the row is never skipped.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when(caseIndex) {
            0 -> {
                val response = response as OnGoingDemandResponse
                val callbacks = callbacks as UiEventsDownload
                val demand = demands[index] as AttachmentDemand
                // An attachment belongs to this demand when its cloudSearchId is among
                // demand.attachmentIds; the same test feeds the count, the size total and whether
                // a third action is offered.
                val matchingAttachments = attachments.filter { demand.attachmentIds.contains((it as Attachment).cloudSearchId) }
                val hasMatchingAttachments = attachments.any { demand.attachmentIds.contains((it as Attachment).cloudSearchId) }
                if (demand.isOnGoing) {
                    // The two branches use different group keys, so a demand that switches between
                    // in-progress and finished replaces its group instead of reusing the other
                    // branch's slots.
                    composer.startReplaceGroup(-1534469086)
                    val totalSize = matchingAttachments.sumOf { (it as Attachment).size }
                    // The remembered action is rebuilt whenever callbacks, response or demand
                    // change, so it always carries the demandId of the row being drawn.
                    val invalid = composer.changed(callbacks) or composer.changed(response) or composer.changed(demand)
                    var responseAction = composer.rememberedValue()
                    // The card's cancel aborts the demand this row shows (the followed one may be another, or none yet).
                    if (invalid || responseAction === Composer.Empty) {
                        responseAction = MultiActionLambda(6, callbacks, response.copy(demandId = demand.demandId))
                        composer.updateRememberedValue(responseAction)
                    }
                    // Only the bits of flags under mask 14 are passed on as the changed value.
                    WebViewEvaluator.render(
                        response,
                        totalSize,
                        matchingAttachments.size,
                        responseAction as Function1<*, *>,
                        composer,
                        this.flags and 14,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1534468729)
                    val zipSizeKo = demand.zipSizeKo
                    // A stored zipSizeKo is multiplied by 1024, so zipSizeKo 3 gives 3072; without
                    // it, the sizes of the matching attachments are summed.
                    val totalSize = if (zipSizeKo != null) {
                        (zipSizeKo.toDouble() * 1024).toInt()
                    } else {
                        matchingAttachments.sumOf { (it as Attachment).size }
                    }
                    // The zip's own attachment count, when present, wins over the number of
                    // matches.
                    val attachmentCount = demand.zipNumberOfAttachments ?: matchingAttachments.size
                    // The row is marked selected only when this.demand is non-null and has the
                    // same id as this row's demand.
                    val selectedDemand = this.demand as AttachmentDemand?
                    val isSelected = selectedDemand != null && selectedDemand.id == demand.id
                    // Handlers 0 and 1 are always supplied; handler 2 is null when no attachment
                    // matches the demand.
                    DemandRow.show(
                        demand,
                        totalSize,
                        attachmentCount,
                        isSelected,
                        DemandActionHandler(callbacks, demand, 0),
                        DemandActionHandler(callbacks, demand, 1),
                        if (hasMatchingAttachments) DemandActionHandler(callbacks, demand, 2) else null,
                        composer,
                        8,
                    )
                    composer.endReplaceGroup()
                }
            }

            1 -> {
                val value = demands[index] as String
                // Here sort is cast as nullable, and matchesFilter below is true when any filter
                // in the match list holds an entry equal to value by StringMatcher.isEqual.
                val filterData = (response as AttachmentOrderData).sort as AttachmentFilter?
                val matchesFilter = attachments.any { filter ->
                    (filter as AttachmentFilter).filterString.any { StringMatcher.isEqual(it as String, value) }
                }
                // The changed value moves flags bits 13 to 15 into bits 10 to 12 (mask 7168) and
                // adds 64.
                CoroutineUtils.show(
                    value,
                    filterData,
                    matchesFilter,
                    callbacks as Function2<*, *, *>,
                    composer,
                    64 or ((this.flags shr 3) and 7168),
                )
                // A divider follows every value except the last entry of this.demand's
                // filterString.
                if (value != (this.demand as AttachmentFilter).filterString.lastOrNull()) {
                    JavascriptLoadCallback.draw(
                        null,
                        ThemeKt.currentPalette(composer).divider,
                        1,
                        0.0f,
                        composer,
                        384,
                        9,
                    )
                }
            }

            else -> {
                val value = demands[index] as String
                // Unlike case 1, sort is cast as non-null here, so a null sort makes this cast
                // throw.
                val filterData = (response as AttachmentOrderData).sort as AttachmentFilter
                val matchesFilter = attachments.any { filter ->
                    (filter as AttachmentFilter).filterString.any { StringMatcher.isEqual(it as String, value) }
                }
                // Here flags are shifted by 6, so bits 16 to 18 land in bits 10 to 12.
                CoroutineUtils.show(
                    value,
                    filterData,
                    matchesFilter,
                    callbacks as Function2<*, *, *>,
                    composer,
                    64 or ((this.flags shr 6) and 7168),
                )
                // In this case this.demand is a plain list, and the divider is left out after its
                // last element.
                if (value != (this.demand as List<*>).lastOrNull()) {
                    JavascriptLoadCallback.draw(
                        null,
                        ThemeKt.currentPalette(composer).divider,
                        1,
                        0.0f,
                        composer,
                        384,
                        9,
                    )
                }
            }
        }
    }
}
