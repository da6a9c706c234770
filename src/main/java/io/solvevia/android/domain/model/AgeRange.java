/*
 * Groups ages into ranges, each keeping an upper bound in maxAge. The companion's fromAge tests
 * the bounds in ascending order and returns the first range that covers the age. getEntries
 * exposes the constants in declaration order.
 */
package io.solvevia.android.domain.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AgeRange {
    FROM_0_TO_35(35),
    FROM_36_TO_54(54),
    FROM_55_TO_65(65),
    FROM_66_AND_ABOVE(Integer.MAX_VALUE),
    FROM_55_AND_ABOVE(Integer.MAX_VALUE);

    /**
     * The inclusive upper age of the range. Integer.MAX_VALUE marks an open-ended range.
     */
    private final int maxAge;

    /**
     * Built once from values(), so its order matches the declaration order above.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AgeRange(int maxAge) {
        this.maxAge = maxAge;
    }

    public final int getMaxAge() {
        return this.maxAge;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The checks run in ascending order, so the first bound at or above the age wins. 40 fails
         * the first test and passes the second, giving FROM_36_TO_54. 70 passes none, giving
         * FROM_66_AND_ABOVE. Zero and negative ages give FROM_0_TO_35.
         */
        public final AgeRange fromAge(int age) {
            if (age <= 35) {
                return AgeRange.FROM_0_TO_35;
            }
            if (age <= 54) {
                return AgeRange.FROM_36_TO_54;
            }
            if (age <= 65) {
                return AgeRange.FROM_55_TO_65;
            }
            return AgeRange.FROM_66_AND_ABOVE;
        }

        private Companion() {
        }
    }
}
