/*
 * Creates an explicit intent for StaticWebViewActivity with the ShareType under EXTRA_TYPE; the
 * caller starts it.
 */
package intents;

import android.content.Context;
import android.content.Intent;

import io.solvevia.android.view.web.StaticWebViewActivity;

import pages.ShareType;

/** Builds the intent that opens one static web page. */
public final class AttachmentPreviews {
    private AttachmentPreviews() {
    }

    public static Intent createIntent(Context context, ShareType type) {
        Intent intent = new Intent(context, StaticWebViewActivity.class);
        intent.putExtra(StaticWebViewActivity.EXTRA_TYPE, type);
        return intent;
    }
}
