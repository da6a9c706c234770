/*
 * Builds a table once, at class load, from AttachmentDownloadState ordinals to case numbers:
 * WAITING maps to 1, READY to 2 and every other state to 0.
 */
package app.attachment.download;

import io.solvevia.android.data.entity.AttachmentDownloadState;

public abstract class AttachmentDownloadStateMapping {
    public static final int[] $SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState;

    static {
        int[] mapping = new int[AttachmentDownloadState.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing the whole initializer.
        try {
            mapping[AttachmentDownloadState.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AttachmentDownloadState.READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState = mapping;
    }
}
