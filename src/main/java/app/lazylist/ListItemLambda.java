/*
 * The kind fixed at construction picks what invoke returns for each index into items.
 */
package app.lazylist;

import io.solvevia.android.data.entity.Account;
import io.solvevia.android.data.entity.AttachmentDemand;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's per-index key or content type over the list it was built with: 3 the demand's id,
 * 5 the account's id; 1, 4 and 6 the default content type (null).
 */
public final class ListItemLambda implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ListItemLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index arrives boxed, and the item is fetched before the switch, so an out-of-range
        // index throws IndexOutOfBoundsException for every kind.
        Object item = this.items.get(((Number) index).intValue());
        switch (this.kind) {
            case 3:
                // Example: kind 3 with index 2 returns the demand id of items[2]; the cast fails
                // if that item is not an AttachmentDemand.
                return ((AttachmentDemand) item).getDemandId();
            case 5:
                return ((Account) item).getId();
            default:
                return null;
        }
    }
}
