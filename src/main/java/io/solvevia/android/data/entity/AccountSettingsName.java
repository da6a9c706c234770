/*
 * Lists two account settings, each carrying the string key that getValue returns for it; for
 * example, IS_ACTIVE yields isActive.
 */
package io.solvevia.android.data.entity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AccountSettingsName {
    IS_ACTIVE("isActive"),
    IN_FOX_PANEL("inFoxPanel");
    /**
     * Entry list built once from values(), in declaration order, and handed out by getEntries.
     */
    private static final EnumEntries<AccountSettingsName> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    AccountSettingsName(String value) {
        this.value = value;
    }
    public static EnumEntries<AccountSettingsName> getEntries() {
        return $ENTRIES;
    }
    public final String getValue() {
        return this.value;
    }
}
