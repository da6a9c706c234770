/*
 * Compose UI for the attachment sort and filter sheet. FilterItem draws one row whose border and
 * fill depend on whether the current AttachmentOrder selects that item's category, through a
 * non-default sort or through a matching filter. SortSheetContent lays out the sheet body through
 * AttachmentSortLambda. Both functions register a restart object that carries their own arguments
 * so the composer can call them again.
 */
package app.attachments2;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.animation.DelegatingAction;

import androidx.compose.ui.Modifier.Companion;

import app.attachment.order.AttachmentFilter;
import app.attachment.order.FilterType;

import graphics.l0_2;
import graphics.s0_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.attachment3.AttachmentOrder;
import app.attachment3.AttachmentOrderCategory;

import q0.d1_2;
import q0.o_2;

import ui.theme.ColorPalette;
import ui.theme.ThemeKt;

import ym.j;

public abstract class AttachmentFiltersKt {
    /**
     * Display order of the items: the two sort entries first, then the sender, document and status
     * filters.
     */
    public static final List allFilterTypes = kotlin.collections.CollectionsKt.listOf(new FilterItemType[]{FilterItemType.SORT_WEIGHT, FilterItemType.SORT_DATE, FilterItemType.FILTER_SENDER, FilterItemType.FILTER_DOCUMENT, FilterItemType.FILTER_STATUS});

    /**
     * Selection is worked out first, then the two colors, then the clipped, bordered surface whose
     * content is an i0.a_2 built from the fill color and the item.
     */
    public static final void FilterItem(FilterItemType item, kotlin.jvm.functions.Function0 onClick, AttachmentOrder attachmentOrder, o_2 composer, int i) {
        j.e("item", item);
        AttachmentOrderCategory category3 = item.category;
        j.e("onClick", onClick);
        j.e("currentOrder", attachmentOrder);
        List filters = attachmentOrder.filter;
        composer.U(1952789990);
        AttachmentSort sort = attachmentOrder.sort;
        // Selected when the item matches a non-default sort, or when no filter is FILTER_NONE
        // and one of the filters belongs to the item's category.
        boolean z = false;
        // The default date-descending sort selects nothing; any other sort selects only the item
        // of its own category.
        if (sort != AttachmentSort.SORT_BY_DATE_DESC) {
            AttachmentOrderCategory category2;
            // Sort ordinals 0 and 1 map to DATE, and 2 and 3 map to WEIGHT; for example, a sort
            // with ordinal 2 selects the item whose category is WEIGHT.
            switch (sort.ordinal()) {
                case 0:
                case 1:
                    category2 = AttachmentOrderCategory.DATE;
                    break;
                case 2:
                case 3:
                    category2 = AttachmentOrderCategory.WEIGHT;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            z = category3 == category2;
        }
        if (!z) {
            Iterable iterable = filters;
            boolean z2 = iterable instanceof Collection;
            boolean hasNoneFilter = false;
            // An empty Collection is skipped without iterating; any other Iterable is scanned.
            if (!z2 || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (((AttachmentFilter) it.next()).type == FilterType.FILTER_NONE) {
                        hasNoneFilter = true;
                        break;
                    }
                }
            }
            // A single FILTER_NONE entry anywhere in the list turns off filter-based selection for
            // every item.
            if (!hasNoneFilter && (!z2 || !((Collection) iterable).isEmpty())) {
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    AttachmentOrderCategory category;
                    // Filter ordinals 0–1 are STATUS, 2–5 DOCUMENT, 6 SENDER and 7 NONE; a list
                    // holding ordinals 3 and 6 selects both the DOCUMENT item and the SENDER item,
                    // each on its own call.
                    switch (((AttachmentFilter) it2.next()).type.ordinal()) {
                        case 0:
                        case 1:
                            category = AttachmentOrderCategory.STATUS;
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            category = AttachmentOrderCategory.DOCUMENT;
                            break;
                        case 6:
                            category = AttachmentOrderCategory.SENDER;
                            break;
                        case 7:
                            category = AttachmentOrderCategory.NONE;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    if (category3 == category) {
                        z = true;
                        break;
                    }
                }
            }
        }
        long borderColor;
        // A selected item takes its border color from n0.u_2.a read through the composer; other
        // items use the palette outline.
        if (z) {
            composer.T(2085984717);
            borderColor = ((n0.s_2) composer.k(n0.u_2.a)).f();
            composer.q(false);
        } else {
            composer.T(2085984765);
            borderColor = ThemeKt.currentPalette(composer).outline;
            composer.q(false);
        }
        composer.T(2085984818);
        long backgroundColor;
        // The light blue fill needs both selection and fo.d_2.s(composer) being false. Otherwise the
        // palette background is used.
        if (z && !fo.d_2.s(composer)) {
            backgroundColor = ColorPalette.COLOR_FFE0F1FC;
        } else {
            backgroundColor = ThemeKt.currentPalette(composer).background;
        }
        composer.q(false);
        // The value 8 feeds both corner shapes, one for the clip and one for the border of width
        // 1, so the border and the clip share one outline.
        float f1 = 8;
        androidx.compose.foundation.shape.RoundedCornerShape shape = h0.e_2.a(f1);
        androidx.compose.ui.Modifier f2 = androidx.compose.ui.draw.ClipKt.clip(c1.l_2.a, shape);
        androidx.compose.foundation.shape.RoundedCornerShape a = h0.e_2.a(f1);
        androidx.compose.ui.graphics.Brush s0_2Var = s0_2.a(borderColor);
        androidx.compose.ui.Modifier f5 = s0_2.b(f2, 1, s0_2Var, a);
        // f6 is the composer's check on onClick. A new DelegatingAction is built when f6 is true
        // or when the slot still holds q0.l_2.a, and it is then stored back with composer.c0. In
        // every other case the cached wrapper is reused across recompositions.
        boolean f6 = composer.f(onClick);
        Object I = composer.I();
        if (f6 || I == q0.l_2.a) {
            I = new DelegatingAction(onClick, 3);
            composer.c0(I);
        }
        n0.h0_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.e(f5, false, null, (kotlin.jvm.functions.Function0) I, 7), backgroundColor, l0_2.a), null, 0L, 0L, 0.0f, y0.b_2.b(973809698, composer, new i0.a_2(1, backgroundColor, item)), composer, 1572864, 62);
        // When the composer returns no scope there is nothing to register; otherwise the scope
        // gets an object holding this call's item, callback, order and int.
        d1_2 s = composer.s();
        if (s == null) {
            return;
        }
        s.d(new c0.r_2(item, onClick, attachmentOrder, i, 7));
    }

    /**
     * The body lambda is AttachmentSortLambda with classId 0, and the restart object is its
     * classId 1 variant, which calls this function again with the same callback, order and int.
     */
    public static final void SortSheetContent(xm.c_2 onItemClick, AttachmentOrder attachmentOrder, o_2 composer, int i) {
        j.e("currentOrder", attachmentOrder);
        composer.U(1628464259);
        n0.h0_2.h(androidx.compose.foundation.layout.c_2.c(c1.l_2.a, 1.0f), null, 0L, 0L, 0.0f, y0.b_2.b(-680262457, composer, new AttachmentSortLambda(onItemClick, i, attachmentOrder)), composer, 1572870, 62);
        d1_2 s = composer.s();
        if (s == null) {
            return;
        }
        s.d(new AttachmentSortLambda(onItemClick, attachmentOrder, i));
    }
}
