/*
 * Immutable bundle of the six UI callbacks of the attachment screen: type click, back, filter
 * click, select all, text input and clearing filters. Two bundles are equal only when each
 * callback is equal to its counterpart, so a bundle built from new lambda instances does not match
 * an older one.
 */
package app.attachment.order;

import app.attachment3.AttachmentOrderData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiEvents {
    public final Function0<Unit> onBackClick;
    public final Function0<Unit> onFilterCleared;
    public final Function2<AttachmentFilter, String, Unit> onFilterClick;
    public final Function1<String, Unit> onInputText;
    public final Function1<AttachmentFilter, Unit> onSelectAll;
    public final Function1<AttachmentOrderData, Unit> onTypeClick;

    /**
     * The parameter order differs from the field declaration order; callers must pass arguments in
     * this order.
     */
    public UiEvents(Function1<AttachmentOrderData, Unit> onTypeClick, Function0<Unit> onBackClick, Function2<AttachmentFilter, String, Unit> onFilterClick, Function1<AttachmentFilter, Unit> onSelectAll, Function1<String, Unit> onInputText, Function0<Unit> onFilterCleared) {
        this.onTypeClick = onTypeClick;
        this.onBackClick = onBackClick;
        this.onFilterClick = onFilterClick;
        this.onSelectAll = onSelectAll;
        this.onInputText = onInputText;
        this.onFilterCleared = onFilterCleared;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UiEvents)) {
                return false;
            }
            UiEvents uiEvents = (UiEvents) obj;
            // Each callback is compared with its own equals, so identity is used unless the
            // function object defines equality.
            if (!this.onTypeClick.equals(uiEvents.onTypeClick) || !this.onBackClick.equals(uiEvents.onBackClick) || !this.onFilterClick.equals(uiEvents.onFilterClick) || !this.onSelectAll.equals(uiEvents.onSelectAll) || !this.onInputText.equals(uiEvents.onInputText) || !this.onFilterCleared.equals(uiEvents.onFilterCleared)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier chain in the order onTypeClick, onBackClick, onFilterClick,
        // onSelectAll, onInputText, onFilterCleared. Reordering the terms changes every hash
        // value.
        return this.onFilterCleared.hashCode() + ((this.onInputText.hashCode() + ((this.onSelectAll.hashCode() + ((this.onFilterClick.hashCode() + ((this.onBackClick.hashCode() + (this.onTypeClick.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        return "UiEvents(onTypeClick=" + this.onTypeClick + ", onBackClick=" + this.onBackClick + ", onFilterClick=" + this.onFilterClick + ", onSelectAll=" + this.onSelectAll + ", onInputText=" + this.onInputText + ", onFilterCleared=" + this.onFilterCleared + ")";
    }
}
