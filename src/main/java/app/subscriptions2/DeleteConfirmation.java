/*
 * UI event holding the subscriptions to confirm for deletion; equality goes through j.a on the
 * list and the hash comes from the list's own hashCode.
 */
package app.subscriptions2;

import java.util.ArrayList;
import java.util.List;

import text.ToStringUtils;
import ym.j;

public final class DeleteConfirmation extends UiEvent {
    public final List subscriptions;

    /**
     * Requires an ArrayList, though the field is typed as List; AutoDeleteConfirmation, by
     * contrast, takes any List.
     */
    public DeleteConfirmation(ArrayList arrayList) {
        super();
        j.e("subscriptions", arrayList);
        // Stored by reference, so changes made later through the caller's list show through this
        // event.
        this.subscriptions = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeleteConfirmation)) return false;
        DeleteConfirmation that = (DeleteConfirmation) obj;
        return j.a(subscriptions, that.subscriptions);
    }

    @Override
    public final int hashCode() {
        return subscriptions.hashCode();
    }

    public final String toString() {
        return ToStringUtils.finishWithObject(new StringBuilder("DeleteConfirmation(subscriptions="), subscriptions, ')');
    }
}
