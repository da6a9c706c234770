/*
 * Stores SubscriptionActionState as an int and reads it back. Writing uses getState() and treats
 * null as NONE. Reading maps 0 to 4 to distinct states, maps 5 to 9 to NONE, and throws for any
 * other value.
 */
package io.solvevia.android.data.entity.converter;

import io.solvevia.android.data.entity.SubscriptionActionState;

public final class SubscriptionActionStateConverter {
    public static final int $stable = 0;

    public final int toInteger(SubscriptionActionState subscriptionActionState) {
        // A null state is stored as NONE's number, so it reads back as NONE.
        return subscriptionActionState != null ? subscriptionActionState.getState() : SubscriptionActionState.NONE.getState();
    }

    public final SubscriptionActionState toSubscriptionActionState(int value) {
        switch (value) {
            case 0:
                return SubscriptionActionState.NONE;
            case 1:
                return SubscriptionActionState.TO_DELETE;
            case 2:
                return SubscriptionActionState.TO_BLOCK;
            case 3:
                return SubscriptionActionState.TO_KEEP;
            case 4:
                return SubscriptionActionState.TO_SORT_LATER;
            // Values 5 through 9 all collapse to NONE. For example, 7 reads back as NONE.
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return SubscriptionActionState.NONE;
            default:
                // Negative values and values from 10 up land here. For example, 12 throws with the
                // message "Enum value not handled : 12".
                throw new IllegalStateException("Enum value not handled : " + value);
        }
    }
}
