/*
 * Compares pairs of Subscription by kind: kind 10 compares names ignoring case, and any other kind
 * compares email counts from high to low.
 */
package sorting;

import java.util.Comparator;

import io.solvevia.android.data.entity.Subscription;

/**
 * Subscription orders of the search screen, chosen by kind: 8 and 9 (suggestions) put the senders
 * with the most emails first, 10 (matches) sorts by name.
 */
public final class SortKey implements Comparator {

    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Subscription left = (Subscription) first;
        Subscription right = (Subscription) second;
        switch (this.kind) {
            case 10:
                return left.getName().compareToIgnoreCase(right.getName());
            default:
                // Every kind but 10 lands here, not only 8 and 9. Swapping the arguments sorts
                // from high to low, so counts 3 and 7 yield a positive result and 7 comes first.
                return Integer.compare(right.getCount(), left.getCount());
        }
    }
}
