/*
 * Handles a two-argument call whose behaviour depends on mode: mode 0 forwards the receiver and
 * both arguments to x_2.i, and any other mode edits the selectedFilters list of the
 * AttachmentFilterViewModel receiver for a given filter and string. The edit changes the entry
 * whose type matches the filter's type, or appends a new entry. It then calls removeNoneFilter and
 * resets the list to a single FILTER_NONE filter when no entry holds any string.
 */
package app.ui.slot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import app.attachment.order.AttachmentFilter;
import app.attachment.order.AttachmentFilterViewModel;
import app.attachment.order.FilterType;

public final class FilterUpdateLambda extends ym.h_2 implements xm.e_2 {
    /**
     * Chooses the branch in e and is set once by the constructor.
     */
    public final int mode;

    /**
     * The first seven arguments go to the superclass unchanged; only mode is kept here.
     */
    public FilterUpdateLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int mode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.mode = mode;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return x_2.i((x_2) this.b, (h1.b_2) obj, (i1.d_2) obj2);
            default:
                // Any mode other than 0 expects an AttachmentFilter and a String, and other
                // argument types fail with ClassCastException.
                AttachmentFilter attachmentFilter = (AttachmentFilter) obj;
                String str = (String) obj2;
                FilterType filterType = attachmentFilter.type;
                AttachmentFilterViewModel attachmentFilterViewModel = (AttachmentFilterViewModel) this.b;
                a1.w_2 filterList = attachmentFilterViewModel.selectedFilters;
                boolean found = false;
                if (filterList == null || !filterList.isEmpty()) {
                    ListIterator listIterator = filterList.listIterator();
                    while (listIterator.hasNext()) {
                        // Only the type decides a match here, and the strings already held by the
                        // entry are ignored.
                        if (((AttachmentFilter) listIterator.next()).type == filterType) {
                            found = true;
                            break;
                        }
                    }
                }
                if (found) {
                    // Toggle the string within the existing filter of the same type
                    ListIterator mutableListIterator = filterList.listIterator();
                    AttachmentFilter attachmentFilter2 = null;
                    while (mutableListIterator.hasNext()) {
                        AttachmentFilter next = (AttachmentFilter) mutableListIterator.next();
                        if (next.type == filterType) {
                            attachmentFilter2 = next;
                            break;
                        }
                    }
                    AttachmentFilter attachmentFilter3 = attachmentFilter2;
                    if (attachmentFilter3 != null) {
                        // The helper is chosen by whether the string is already present, and its
                        // result becomes the entry's new string list.
                        List updated = attachmentFilter3.filterString.contains(str) ? lm.l_2.l0((Iterable) attachmentFilter3.filterString, str) : lm.l_2.n0((Collection) attachmentFilter3.filterString, str);
                        // An empty result drops the whole entry rather than keeping a filter with
                        // no strings.
                        if (updated.isEmpty()) {
                            filterList.remove(filterList.indexOf(attachmentFilter3));
                        } else {
                            AttachmentFilter copy = AttachmentFilter.copy(attachmentFilter3, updated);
                            // The copy replaces the old entry at the same index, so the order of
                            // the list is kept.
                            filterList.set(filterList.indexOf(attachmentFilter3), copy);
                        }
                    }
                } else {
                    // With no entry of this type, a copy of the incoming filter carrying a list
                    // built from str is appended at the end.
                    filterList.add(AttachmentFilter.copy(attachmentFilter, ad.a_2.y(str)));
                }
                // This is called before the emptiness check below, so that check sees the list as
                // this call leaves it.
                attachmentFilterViewModel.removeNoneFilter();
                if (!filterList.isEmpty()) {
                    ArrayList arrayList4 = new ArrayList();
                    ListIterator listIterator2 = filterList.listIterator();
                    while (listIterator2.hasNext()) {
                        kotlin.collections.CollectionsKt.addAll(arrayList4, (Iterable) ((AttachmentFilter) listIterator2.next()).filterString);
                    }
                    // For example, if every entry has an empty string list, arrayList4 stays empty
                    // and control falls through to the reset. A single string in any entry is
                    // enough to return early.
                    if (!arrayList4.isEmpty()) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // No filter strings remain: fall back to the none filter
                filterList.clear();
                filterList.add(new AttachmentFilter(FilterType.FILTER_NONE));
                return kotlin.Unit.INSTANCE;
        }
    }
}
