/*
 * Three-valued status for attachment work, running, completed or failed, exposed as a list through
 * getEntries in declaration order.
 */
package io.solvevia.android.data.entity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AttachmentStatus {
    RUNNING,
    COMPLETED,
    FAILED;
    private static final EnumEntries<AttachmentStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<AttachmentStatus> getEntries() {
        return $ENTRIES;
    }
}
