/*
 * Maps each AttachmentDownloadState, indexed by ordinal, to a case number: WAITING 1, STARTED 2,
 * DOWNLOADING 3, READY 4, and 0 for any other constant.
 */
package app.attachment3;

import io.solvevia.android.data.entity.AttachmentDownloadState;

public abstract class AttachmentDownloadStateSwitchMap {
	public static final int[] $SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState;

	static {
		final int[] ordinals = new int[AttachmentDownloadState.values().length];
		// Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
		// only its own slot at 0.
		try {
			ordinals[AttachmentDownloadState.WAITING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[AttachmentDownloadState.STARTED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[AttachmentDownloadState.DOWNLOADING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[AttachmentDownloadState.READY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$io$solvevia$android$data$entity$AttachmentDownloadState = ordinals;
	}
}
