/*
 * Holds the request codes used with startActivityForResult and opens URLs in a browser.
 * Authentication switches on REQUEST_WEBVIEW, REQUEST_GOOGLE_SIGN_IN and REQUEST_SIGN_IN, so those
 * values must stay distinct from each other.
 */
package io.solvevia.android.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class ActivityHelper {
    public static final int REQUEST_GOOGLE_SIGN_IN = 10;
    public static final int REQUEST_SIGN_IN = 11;
    public static final int REQUEST_LOGIN = 20;
    public static final int REQUEST_LOADING = 30;
    public static final int REQUEST_ACCOUNT = 80;
    public static final int REQUEST_ACCOUNT_DELETE = 81;
    public static final int REQUEST_REFERRER = 70;
    public static final int REQUEST_CARDS = 90;
    public static final int REQUEST_WEBVIEW = 100;

    public static void runOnBrowser(Activity activity, String url) {
        Intent intent = getIntentBrowser(url);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the intent, the call logs a warning and returns instead of
            // throwing.
            Logger.warn("Can not open '" + intent.getData() + "' since there is nothing on the device that can handle it.");
        }
    }

    public static Intent getIntentBrowser(String url) {
        final Uri uri = Uri.parse(url);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The text/html type plus the BROWSABLE category limits matches to activities that accept
        // browsable HTML links.
        intent.setDataAndType(uri, "text/html");
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        return intent;
    }
}
