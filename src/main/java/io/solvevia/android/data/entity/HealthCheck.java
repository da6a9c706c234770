/*
 * Five outcomes of a health check: available, under maintenance, new version required, new version
 * available and unknown. getEntries lists them in that order.
 */
package io.solvevia.android.data.entity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum HealthCheck {
    AVAILABLE,
    MAINTENANCE,
    NEW_VERSION_REQUIRED,
    NEW_VERSION_AVAILABLE,
    UNKNOWN;
    private static final EnumEntries<HealthCheck> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<HealthCheck> getEntries() {
        return $ENTRIES;
    }
}
