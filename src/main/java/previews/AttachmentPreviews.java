package previews;

import android.content.Context;
import android.content.Intent;

import io.solvevia.android.view.web.StaticWebViewActivity;
import pages.ShareType;

/**
 * Intents of the settings' web pages: StaticWebViewActivity on the given page.
 */
public final class AttachmentPreviews {
    private AttachmentPreviews() {
    }

    public static Intent createIntent(Context context, ShareType page) {
        return new Intent(context, StaticWebViewActivity.class).putExtra(StaticWebViewActivity.EXTRA_TYPE, page);
    }
}
