package app.ui;

import androidx.compose.runtime.Composer;

import app.screens.CallManagementScreen;

/** The attachment screens' previews: the disclaimer card, and the list while it loads. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void AttachmentsPreview(int changed, Composer composer) {
        CallManagementScreen.ScreenPreview(changed, composer);
    }

    public static void AttachmentListPreview(int changed, Composer composer) {
        CallManagementScreen.LoadingPreview(changed, composer);
    }
}
