package app.util;

import analytics.Analytics;

import android.content.Context;
import android.content.Intent;

import app.auth3.AuthPreferences;

import com.albenor.auth.remote.MicrosoftOAuthParam;

import io.solvevia.android.App;

import remote.AuthApi;

/**
 * The auth module's process-wide state, set once by App.onCreate before the auth client is built, and
 * shared helpers of the app.
 */
public final class CommonUtils {
    public static App application;
    public static Analytics analyticsManager;
    public static Class<?> authResultActivity;
    public static AuthPreferences preferencesManager;
    public static String versionName;
    public static String userKey;
    public static MicrosoftOAuthParam oAuthParam;
    public static AuthApi authAPI;

    private CommonUtils() {
    }

    /**
     * The type of a user attribute from its value, as the push-marketing SDK numbers them: a date is a
     * timestamp (1), anything else a general attribute (0).
     */
    public static int attributeType(Object value) {
        return value instanceof java.util.Date ? 1 : 0;
    }

    /** The launcher, which a notification or a restart opens. */
    public static Intent createSplashIntent(Context context) {
        return new Intent(context, io.solvevia.android.view.splashscreen.SplashScreenActivity.class);
    }
}
