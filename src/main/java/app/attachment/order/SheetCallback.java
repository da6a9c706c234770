package app.attachment.order;

import java.util.List;

/**
 * Receives either a dismissal or the chosen selection as a list.
 */
public interface SheetCallback {
    void onDismiss();

    void onSelected(List selection);
}
