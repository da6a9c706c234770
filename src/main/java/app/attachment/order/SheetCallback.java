package app.attachment.order;

import persistent.FrozenList;

/**
 * Receives either a dismissal or the chosen selection as a FrozenList.
 */
public interface SheetCallback {
    void onDismiss();

    void onSelected(FrozenList selection);
}
