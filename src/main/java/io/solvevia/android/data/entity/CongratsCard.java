/*
 * Pairs two congratulation cards with the integer values 25 and 50. Its Companion exposes the list
 * of those values and turns an int back into its card.
 */
package io.solvevia.android.data.entity;

import kotlin.enums.EnumEntriesKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

public enum CongratsCard {
    CONGRATS_25(25),
    CONGRATS_50(50);

    private static final EnumEntries<CongratsCard> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Listed by hand from each constant's value, so it reads [25, 50]. A constant added to the
     * enum is not added here automatically.
     */
    private static final List<Integer> CONGRATS_CARD_POSITION = CollectionsKt.listOf(new Integer[]{CONGRATS_25.value, CONGRATS_50.value});
    private final int value;

    CongratsCard(int value) {
        this.value = value;
    }

    public static EnumEntries<CongratsCard> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final List<Integer> getCONGRATS_CARD_POSITION() {
            return CongratsCard.CONGRATS_CARD_POSITION;
        }

        /**
         * Checks i against CONGRATS_25 and then CONGRATS_50. toEnum(50) returns CONGRATS_50, while
         * any other number, such as 30, throws IllegalArgumentException.
         */
        public final CongratsCard toEnum(int i) {
            CongratsCard congratsCard = CongratsCard.CONGRATS_25;
            if (i == congratsCard.getValue()) {
                return congratsCard;
            }
            CongratsCard congratsCard2 = CongratsCard.CONGRATS_50;
            if (i == congratsCard2.getValue()) {
                return congratsCard2;
            }
            throw new IllegalArgumentException("Invalid value for CongratsCard");
        }
    }
}
