/*
 * Compares subscriptions by their date text; kind chooses the direction.
 */
package filters;

import java.util.Comparator;

import io.solvevia.android.data.entity.Subscription;

/**
 * Orders of the my-actions list by the subscription's date, chosen by kind: 3 and 4 oldest first,
 * 2 and 5 newest first. Dates are ISO strings, so they compare as text; a missing date sorts last.
 */
public final class FilterPredicate implements Comparator<Subscription> {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Subscription first, Subscription second) {
        String left = first.getDate();
        String right = second.getDate();
        if (left == null || right == null) {
            // Two nulls compare equal, a null left gives 1, and a null right gives -1.
            return left == null ? (right == null ? 0 : 1) : -1;
        }
        // Only kinds 3 and 4 sort ascending. Every other kind sorts a later date string first.
        return kind == 3 || kind == 4 ? left.compareTo(right) : right.compareTo(left);
    }
}
