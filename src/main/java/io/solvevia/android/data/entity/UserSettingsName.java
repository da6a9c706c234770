/*
 * Names two user settings, notifications and language, each with the lowercase string key that
 * getValue returns.
 */
package io.solvevia.android.data.entity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UserSettingsName {
    NOTIFICATIONS("notifications"),
    LANGUAGE("language");

    private static final EnumEntries<UserSettingsName> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Returned unchanged by getValue; it is the constant name in lowercase.
     */
    private final String value;
    UserSettingsName(String value) {
        this.value = value;
    }

    public static EnumEntries<UserSettingsName> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
