/*
 * Distinguishes the two agreement kinds, privacy and terms; getEntries exposes them as a list in
 * declaration order.
 */
package io.solvevia.android.data.entity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AgreementType {
    PRIVACY,
    TERMS;
    private static final EnumEntries<AgreementType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<AgreementType> getEntries() {
        return $ENTRIES;
    }
}
