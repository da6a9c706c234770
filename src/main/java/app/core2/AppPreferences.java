package app.core2;

import android.content.Context;

import app.auth3.AuthPreferences;

/**
 * The context and stored preferences that the splash presenter's startup steps work with.
 */
public final class AppPreferences {
    public final Context activity;
    public final AuthPreferences authPreferences;

    public AppPreferences(Context activity, AuthPreferences authPreferences) {
        this.activity = activity;
        this.authPreferences = authPreferences;
    }
}
