/*
 * Enumerates seven download states for an attachment: not started, started, in progress, waiting,
 * failed, stopped by the user and ready. getEntries lists them in declaration order.
 */
package io.solvevia.android.data.entity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AttachmentDownloadState {
    NONE,
    FAILED,
    STARTED,
    DOWNLOADING,
    WAITING,
    ABORTED_BY_USER,
    READY;
    private static final EnumEntries<AttachmentDownloadState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<AttachmentDownloadState> getEntries() {
        return $ENTRIES;
    }
}
