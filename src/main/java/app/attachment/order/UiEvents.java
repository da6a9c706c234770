package app.attachment.order;

import androidx.activity.y_2;

import uicallbacks.FilterAction;
import uicallbacks.UiAction;

/**
 * Bundle of the six callbacks raised by the attachment filter screen.
 */
public final class UiEvents {
    public final y_2 onBackClick;
    public final y_2 onFilterCleared;
    public final FilterAction onFilterClick;
    public final UiAction onInputText;
    public final UiAction onSelectAll;
    public final UiAction onTypeClick;

    /**
     * Parameter order differs from field order. No argument is null-checked, and a null field
     * makes hashCode, and equals called on that instance, throw.
     */
    public UiEvents(UiAction onTypeClick, y_2 onBackClick, FilterAction onFilterClick, UiAction onSelectAll, UiAction onInputText, y_2 onFilterCleared) {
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
            if (!this.onTypeClick.equals(uiEvents.onTypeClick) || !this.onBackClick.equals(uiEvents.onBackClick) || !this.onFilterClick.equals(uiEvents.onFilterClick) || !this.onSelectAll.equals(uiEvents.onSelectAll) || !this.onInputText.equals(uiEvents.onInputText) || !this.onFilterCleared.equals(uiEvents.onFilterCleared)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields with factor 31, starting from onTypeClick, with onFilterCleared added last
     * unscaled.
     */
    public int hashCode() {
        return this.onFilterCleared.hashCode() + ((this.onInputText.hashCode() + ((this.onSelectAll.hashCode() + ((this.onFilterClick.hashCode() + ((this.onBackClick.hashCode() + (this.onTypeClick.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        return "UiEvents(onTypeClick=" + this.onTypeClick + ", onBackClick=" + this.onBackClick + ", onFilterClick=" + this.onFilterClick + ", onSelectAll=" + this.onSelectAll + ", onInputText=" + this.onInputText + ", onFilterCleared=" + this.onFilterCleared + ")";
    }
}
