/*
 * Builds, once when the class loads, a lookup table from each AttachmentStatus ordinal to a case
 * number: RUNNING 1, FAILED 2, COMPLETED 3, and 0 for any other constant.
 */
package app.attachments;

import io.solvevia.android.data.entity.AttachmentStatus;

public abstract class AttachmentStatusMapper {
    public static final int[] $SwitchMap$io$solvevia$android$data$entity$AttachmentStatus;

    static {
        // Sized by values().length so every ordinal is a valid index; slots not set below keep
        // Java's default 0.
        int[] map = new int[AttachmentStatus.values().length];
        // If a constant is missing from the AttachmentStatus loaded at runtime, the
        // NoSuchFieldError is swallowed and only that entry is skipped.
        try {
            map[AttachmentStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AttachmentStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AttachmentStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$solvevia$android$data$entity$AttachmentStatus = map;
    }
}
