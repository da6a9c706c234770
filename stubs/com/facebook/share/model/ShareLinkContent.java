// Stand-in for the Facebook share SDK's link content (not served): a plain record.
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent {
    public Uri contentUrl;

    public static class Builder {
        private final ShareLinkContent c = new ShareLinkContent();
        public Builder setContentUrl(Uri v) { c.contentUrl = v; return this; }
        public ShareLinkContent build() { return c; }
    }
}
