/*
 * Five subscription action marks, each carrying an int code from 0 for NONE up to 4 for
 * TO_SORT_LATER.
 */
package io.solvevia.android.data.entity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SubscriptionActionState {
    NONE(0),
    TO_DELETE(1),
    TO_BLOCK(2),
    TO_KEEP(3),
    TO_SORT_LATER(4);
    private static final EnumEntries<SubscriptionActionState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The codes equal declaration order now. getState reads this field, not the ordinal, so
     * reordering constants keeps each code.
     */
    private final int state;
    SubscriptionActionState(int state) {
        this.state = state;
    }
    public static EnumEntries<SubscriptionActionState> getEntries() {
        return $ENTRIES;
    }
    public final int getState() {
        return this.state;
    }
}
