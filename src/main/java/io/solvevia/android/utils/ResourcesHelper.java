/*
 * Reads server URLs, a client id and a version label from string resources through
 * Resources.getString, so each is cached after its first read.
 */
package io.solvevia.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.annotation.StringRes;

import io.solvevia.android.R;

public class ResourcesHelper {
    public static String getFullVersionName() {
        return getVersion(R.string.version_full);
    }

    public static String getStaticServerUrl() {
        return Resources.getString(R.string.server_static_url);
    }

    public static String getServerUrl() {
        return Resources.getString(R.string.server_url);
    }

    public static String getFrontApiUrl() {
        return Resources.getString(R.string.front_api_url);
    }

    public static String getFrontUrl() {
        return Resources.getString(R.string.front_url);
    }

    public static String getGoogleClientId() {
        return Resources.getString(R.string.google_client_id);
    }

    /**
     * Formats the string resource with the package versionName, so "v%1$s" with versionName "2.3"
     * gives "v2.3". If the package lookup fails, the literal text "null" is returned.
     */
    private static String getVersion(@StringRes final int resource) {
        String version = "null";
        try {
            final Context ctx = Solvevia.getContext();
            version = Resources.getString(resource, ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return version;
    }
}
