// Stand-in for the Sentry SDK's Android client factory (not served).
package io.sentry.android;

import android.content.Context;

public class AndroidSentryClientFactory {
    /**
     * The context is dropped in this stub, unlike Sentry's Android factory, which uses it.
     */
    public AndroidSentryClientFactory(Context context) { }
}
