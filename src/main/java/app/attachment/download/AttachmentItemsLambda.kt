/*
 * Draws one row of a lazy list for four kinds of rows, picked by caseIndex: downloadable
 * attachments, attachments with a toggle, filter options of an order category, and filter items.
 * Each public constructor fixes caseIndex and places its arguments into the shared secondary and
 * primary fields, which each case casts back to the types that constructor took. Three of the four
 * kinds end a row with a divider unless the row is the last of a reference list, and click
 * handlers are remembered per row so they are rebuilt only when their keys change.
 */
package app.attachment.download

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attachment3.AttachmentOrder
import app.attachment3.AttachmentOrderCategory
import app.attachment3.AttachmentOrderData
import app.attachments.AttachmentUpdateAction
import app.attachments2.AttachmentFiltersKt
import app.attachments2.FilterItemType
import app.callbacks.ItemClickLambda
import app.callbacks2.TaggedCallback
import app.feedback.JavascriptLoadCallback
import app.attachment2.filterOptionItem
import ui.theme.ThemeKt
import app.animation.AttachmentRowLambda
import io.solvevia.android.data.entity.Attachment
import app.attachment.order.AttachmentFilter
import kotlin.jvm.internal.Lambda

class AttachmentItemsLambda private constructor(
    private val caseIndex: Int,
    private val attachments: List<*>,
    private val secondary: Any?,
    private val primary: Any?,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    constructor(
        attachments: List<Attachment>,
        primary: AttachmentDownloadSheet,
        secondary: List<Attachment>,
    ) : this(0, attachments, secondary, primary)

    /**
     * The list argument goes to secondary and the action to primary, matching the casts in case 1.
     */
    constructor(
        attachments: List<Attachment>,
        secondary: AttachmentUpdateAction,
        flags: Int,
        primary: List<Attachment>,
    ) : this(1, attachments, primary, secondary)

    /**
     * The category goes to secondary and the select callback to primary, as case 2 expects.
     */
    constructor(
        attachments: List<AttachmentOrderData>,
        secondary: AttachmentOrderCategory,
        primary: (AttachmentOrderData) -> Unit,
    ) : this(2, attachments, secondary, primary)

    /**
     * The callback must be a Lambda because it is cast to one here; the order goes to primary.
     */
    constructor(
        attachments: List<*>,
        secondary: Function1<*, *>,
        flags: Int,
        primary: AttachmentOrder,
    ) : this(3, attachments, secondary as Lambda<*>, primary)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Skip when neither the scope nor the index changed.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Worked case: a scope and index that are both unchanged give dirty bits 2 and 16, but 146
        // also needs bit 128, which only the caller's changed value can supply.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            0 -> {
                val attachment = attachments[index] as Attachment
                AttachmentDownloadSheet.AttachmentItem(primary as AttachmentDownloadSheet, attachment, q0.o_2.w(composer), 72)
                // The divider is skipped after the last attachment of secondary, compared with !=,
                // so an earlier attachment equal to that last one also gets no divider.
                if (attachment != (secondary as List<*>).lastOrNull()) {
                    val color = ThemeKt.currentPalette(composer).divider
                    JavascriptLoadCallback.draw(
                        Modifier.padding(horizontal = 16.dp),
                        color,
                        1,
                        0.0f,
                        composer,
                        390,
                        8,
                    )
                }
            }

            1 -> {
                val action = primary as AttachmentUpdateAction
                val attachment = attachments[index] as Attachment
                // Keying on index as well as on action gives each row its own toggle, built with
                // that row's index.
                val invalid = composer.changed(action) or composer.changed(index as Any?)
                var onToggle = composer.rememberedValue()
                if (invalid || onToggle === Composer.Empty) {
                    onToggle = ItemClickLambda(action, index, 4)
                    composer.updateRememberedValue(onToggle)
                }
                AttachmentRowLambda(ThemeKt.currentPalette(composer).background, onToggle as xm.c_2<*, *>, attachment, 8).invoke(composer, 8)
                if (attachment != (secondary as List<*>).lastOrNull()) {
                    JavascriptLoadCallback.draw(
                        null,
                        ThemeKt.currentPalette(composer).dividerSecondary,
                        1,
                        0.0f,
                        composer,
                        384,
                        9,
                    )
                }
            }

            2 -> {
                val orderData = attachments[index] as AttachmentOrderData
                val filter = orderData.sort as AttachmentFilter
                // Options whose filterString is empty draw nothing, not even a divider.
                if (!filter.filterString.isEmpty()) {
                    filterOptionItem(orderData, TaggedCallback(20, primary as (AttachmentOrderData) -> Unit, orderData), composer, 8)
                    // The divider check uses the category's last item, whether or not that item is
                    // drawn.
                    if (orderData != (secondary as AttachmentOrderCategory).items.lastOrNull()) {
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

            else -> {
                val action = secondary as Lambda<*>
                val option = attachments[index] as FilterItemType
                val invalid = composer.changed(action) or composer.changed(option)
                var onSelect = composer.rememberedValue()
                // The closure captures option, so it is rebuilt when the option or the action
                // changes.
                if (invalid || onSelect === Composer.Empty) {
                    onSelect = { (action as (FilterItemType) -> Unit)(option) }
                    composer.updateRememberedValue(onSelect)
                }
                AttachmentFiltersKt.FilterItem(option, onSelect as Function0<Unit>, primary as AttachmentOrder, q0.o_2.w(composer), 512)
            }
        }
    }
}
