/*
 * Opens the store listing of the running app, and uses the web listing when nothing on the device
 * handles the store link.
 */
package io.solvevia.android.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's page in the store, so the user can rate it.
 */
public final class RatingHelper {

    private RatingHelper() {
    }

    /**
     * Tries the store app first and falls back to the store's web page when no store app is
     * installed.
     */
    public static void openPlayStore(final Activity activity) {
        // This is the package name of the running build, so each build variant opens the listing
        // under its own id.
        String packageName = activity.getPackageName();
        try {
            // startActivity throws ActivityNotFoundException when nothing resolves the market
            // scheme, and that exception sends control to the catch.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
