/*
 * Tells DiffUtil how a subscription list and its selection changed between an old and a new state.
 * Two positions hold the same item when their subscriptions match: mode 0 compares with equals,
 * mode 1 through ym.j.a. Their contents are unchanged only when the very same object sits in both
 * positions and its selected status is the same in both selections. Mode records which constructor
 * ran: the first sets 1 and casts each entry, the second sets 0 and type-checks it.
 */
package app.cleaning.ui;

import androidx.recyclerview.widget.DiffUtil;

import io.solvevia.android.data.entity.Subscription;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;
    public final List oldSelected;
    public final List newSelected;

    public final int mode;

    // Mask bit 2 makes the old list default to the new list, bit 8 the old selection to the new selection.
    public SubscriptionDiffCallback(int mask, ArrayList oldItems, ArrayList newSelected, ArrayList oldSelected, List newItems) {
        this.mode = 1;
        this.newItems = newItems;
        this.oldItems = (mask & 2) != 0 ? newItems : oldItems;
        this.newSelected = newSelected;
        this.oldSelected = (mask & 8) != 0 ? newSelected : oldSelected;
        ym.j.e("newList", newItems);
        ym.j.e("oldList", this.oldItems);
        ym.j.e("newListSelected", newSelected);
        ym.j.e("oldListSelected", this.oldSelected);
    }

    /**
     * Takes the same mask bits as the other constructor but sets mode 0. When both selection lists
     * end up as the same object, areContentsTheSame skips the selection check.
     */
    public SubscriptionDiffCallback(List newItems, ArrayList oldItems, List newSelected, ArrayList oldSelected, int mask) {
        this.mode = 0;
        this.newItems = newItems;
        this.oldItems = (mask & 2) != 0 ? newItems : oldItems;
        this.newSelected = newSelected;
        this.oldSelected = (mask & 8) != 0 ? newSelected : oldSelected;
        ym.j.e("newList", newItems);
        ym.j.e("oldList", this.oldItems);
        ym.j.e("newListSelected", newSelected);
        ym.j.e("oldListSelected", this.oldSelected);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        switch (mode) {
            case 0:
                Object oldItem = this.oldItems.get(oldItemPosition);
                Object newItem = this.newItems.get(newItemPosition);
                // Example: a subscription that is in the old selection but not in the new one
                // fails here, so DiffUtil reports a change and the row rebinds with its new
                // checkbox state.
                return ((oldItem instanceof Subscription) && (newItem instanceof Subscription) && (this.oldSelected == this.newSelected || this.oldSelected.contains(oldItem) == this.newSelected.contains(newItem))) && oldItem == newItem;
            default:
                Subscription o = (Subscription) this.oldItems.get(oldItemPosition);
                Subscription n = (Subscription) this.newItems.get(newItemPosition);
                return (this.oldSelected == this.newSelected || this.oldSelected.contains(o) == this.newSelected.contains(n)) && o == n;
        }
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        switch (mode) {
            case 0:
                Object old = this.oldItems.get(oldPosition);
                Object new_ = this.newItems.get(newPosition);
                // Entries that are not subscriptions never match.
                return old instanceof Subscription && new_ instanceof Subscription && old.equals(new_);
            default:
                Subscription oldSubscription = (Subscription) this.oldItems.get(oldPosition);
                Subscription newSubscription = (Subscription) this.newItems.get(newPosition);
                return ym.j.a(oldSubscription, newSubscription);
        }
    }
    @Override
    public final int getNewListSize() {
        switch (mode) {
            case 0:
                return this.newItems.size();
            default:
                return this.newItems.size();
        }
    }

    @Override
    public final int getOldListSize() {
        switch (mode) {
            case 0:
                return this.oldItems.size();
            default:
                return this.oldItems.size();
        }
    }
}
