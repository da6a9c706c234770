// Stand-in for the Facebook share dialog (not served): records what would be shared.
package com.facebook.share.widget;

import android.app.Activity;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    public enum Mode { AUTOMATIC, NATIVE, WEB, FEED }

    public static ShareLinkContent lastShown;

    public ShareDialog(Activity activity) { }

    /**
     * Only stores the content; Facebook's dialog opens a share screen.
     */
    public void show(ShareLinkContent content, Mode mode) { lastShown = content; }
}
