/*
 * Starts the sign-in screen that fits a given provider and email address. launchAuthActivity first
 * installs a new AuthErrorLogger in AuthErrorHandler. It then picks one activity in a fixed order:
 * the OAuth flag in the bundle, the two cases of the provider switch table, captcha providers, the
 * GMAIL preference, and finally the app-password web view. Each branch records a START_AUTH login
 * event with its own flow label. Each branch then builds an Intent on CommonUtils.application and
 * starts it as a new task.
 */
package app.auth3;

import tracking.Analytics;
import tracking.LoginEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.util.CommonUtils;

import authlog.AuthErrorLogger;

import com.albenor.auth.presentation.advanced.RentaVikActivity;
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;
import com.albenor.auth.presentation.captcha.CaptchaFlowWebViewActivity;
import com.albenor.auth.presentation.imap.LoginActivity;
import com.albenor.auth.presentation.nowebviewflow.NoWebViewGmailFlowActivity;
import com.albenor.auth.presentation.oauth.OAuthActivity;

import io.solvevia.android.App;
import io.solvevia.android.data.api.TikTokAPI;

import errors.AuthErrorHandler;
import providers.ProviderType;
import app.auth.fragment.ProviderSwitchMapping;

import app.push.PushModule;

import runtime.Checks;

import app.flow.UserLoader;

public final class AuthLauncher {
    /**
     * The constructor stores these fields, but launchAuthActivity reads the application and the
     * preferences from CommonUtils' static fields, not from here.
     */
    public final Context context;
    public final Analytics analytics;
    public final AuthPreferences preferences;
    public final TikTokAPI tikTokApi;
    public final UserLoader accountStore;

    /**
     * Only context and tikTokApi go through Checks.checkParameter; analytics, preferences and
     * accountStore are stored without a check.
     */
    public AuthLauncher(App context, Analytics analytics, AuthPreferences preferences, TikTokAPI tikTokApi, UserLoader accountStore) {
        Checks.checkParameter("context", context);
        Checks.checkParameter("tikTokApi", tikTokApi);
        this.context = context;
        this.analytics = analytics;
        this.preferences = preferences;
        this.tikTokApi = tikTokApi;
        this.accountStore = accountStore;
    }

    /**
     * Passes a null bundle, so a launch started here never takes the OAuth branch and always
     * routes by provider type.
     */
    public static void startAuthFlow(AuthLauncher authLauncher, String providerName, String email) {
        authLauncher.launchAuthActivity(providerName, email, null);
    }

    /**
     * The order of the tests decides the screen: the bundle's IS_OAUTH flag beats the provider
     * type, the two switch cases beat captcha, and captcha beats the GMAIL preference.
     */
    public final void launchAuthActivity(String providerName, String email, Bundle bundle) {
        Checks.checkParameter("providerName", providerName);
        Checks.checkParameter("email", email);
        // getClass on the current logger throws if AuthErrorHandler.logger is null, so a logger
        // must already be set before it is replaced.
        AuthErrorHandler.logger.getClass();
        AuthErrorHandler.logger = new AuthErrorLogger(email, providerName);
        // A null bundle gives null and a bundle without IS_OAUTH gives false; only an explicit
        // true compares equal to TRUE.
        if (Checks.areEqual(bundle != null ? Boolean.valueOf(bundle.getBoolean("IS_OAUTH", false)) : null, Boolean.TRUE)) {
            Analytics.trackLogin(AuthErrorHandler.analytics(), LoginEvent.START_AUTH, "oauth", null, providerName, 4);
            // If the application field was never set, the launch ends in an exception before any
            // intent is built.
            App app = CommonUtils.application;
            if (app == null) {
                Checks.throwUninitialized("application");
                throw null;
            }
            Intent intent = new Intent(app, OAuthActivity.class);
            if (bundle != null) {
                // The caller's extras go in first, so the PROVIDER_TYPE and EMAIL put below
                // overwrite any same-named keys the bundle carried.
                intent.putExtras(bundle);
            }
            intent.putExtra("PROVIDER_TYPE", providerName);
            intent.putExtra("EMAIL", email);
            // This value is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity
            // is started from the application context rather than from an activity.
            intent.setFlags(268435456);
            Context appContext = CommonUtils.application;
            if (appContext == null) {
                Checks.throwUninitialized("application");
                throw null;
            }
            appContext.startActivity(intent);
            return;
        }
        ProviderType.Companion.getClass();
        ProviderType mailProvider = PushModule.toMailProvider(providerName);
        // The lookup table turns the provider's ordinal into a case number; providers mapped to
        // neither 1 nor 2 fall through to the captcha and app-password checks below.
        switch (ProviderSwitchMapping.$SwitchMap$providers$ProviderType[mailProvider.ordinal()]) {
            case 1: {
                Analytics.trackLogin(AuthErrorHandler.analytics(), LoginEvent.START_AUTH, "advanced", null, null, 12);
                AuthErrorHandler.logger.getClass();
                // This second replacement means errors in the advanced flow are logged with
                // provider "unknown" rather than the name passed in.
                AuthErrorHandler.logger = new AuthErrorLogger(email, "unknown");
                App app = CommonUtils.application;
                if (app == null) {
                    Checks.throwUninitialized("application");
                    throw null;
                }
                Intent intent = new Intent(app, RentaVikActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                intent.putExtra("EMAIL", email);
                intent.setFlags(268435456);
                Context appContext = CommonUtils.application;
                if (appContext == null) {
                    Checks.throwUninitialized("application");
                    throw null;
                }
                appContext.startActivity(intent);
                return;
            }
            case 2: {
                Analytics.trackLogin(AuthErrorHandler.analytics(), LoginEvent.START_AUTH, "imap", null, providerName, 4);
                App app = CommonUtils.application;
                if (app == null) {
                    Checks.throwUninitialized("application");
                    throw null;
                }
                Intent intent = new Intent(app, LoginActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                intent.putExtra("PROVIDER_TYPE", providerName);
                intent.putExtra("EMAIL", email);
                intent.setFlags(268435456);
                Context appContext = CommonUtils.application;
                if (appContext == null) {
                    Checks.throwUninitialized("application");
                    throw null;
                }
                appContext.startActivity(intent);
                return;
            }
        }
        if (mailProvider.usesCaptcha) {
            Analytics.trackLogin(AuthErrorHandler.analytics(), LoginEvent.START_AUTH, "captcha", null, providerName, 4);
            App app = CommonUtils.application;
            if (app == null) {
                Checks.throwUninitialized("application");
                throw null;
            }
            Intent intent = new Intent(app, CaptchaFlowWebViewActivity.class);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // The provider is resolved from providerName again and sent as a Parcelable extra, so
            // ProviderType must implement Parcelable or the cast fails.
            intent.putExtra("PROVIDER", (Parcelable)PushModule.toMailProvider(providerName));
            intent.putExtra("EMAIL", email);
            intent.setFlags(268435456);
            Context appContext = CommonUtils.application;
            if (appContext == null) {
                Checks.throwUninitialized("application");
                throw null;
            }
            appContext.startActivity(intent);
            return;
        }
        if (mailProvider == ProviderType.GMAIL) {
            AuthPreferences authPreferences = CommonUtils.preferences;
            if (authPreferences == null) {
                Checks.throwUninitialized("preferencesManager");
                throw null;
            }
            // The no-webview path is used only when the GMAIL provider also has this stored flag
            // set; otherwise GMAIL falls through to the app-password screen.
            if (authPreferences.prefs.getBoolean("KEY_IS_NO_WEBVIEW_GMAIL", false)) {
                Analytics.trackLogin(AuthErrorHandler.analytics(), LoginEvent.START_AUTH, "app_password_gmail_no_webview", null, null, 12);
                App app = CommonUtils.application;
                if (app == null) {
                    Checks.throwUninitialized("application");
                    throw null;
                }
                // Unlike the other branches, this intent does not copy the caller's bundle; it
                // carries only EMAIL.
                Intent intent = new Intent(app, NoWebViewGmailFlowActivity.class);
                intent.putExtra("EMAIL", email);
                intent.setFlags(268435456);
                Context appContext = CommonUtils.application;
                if (appContext == null) {
                    Checks.throwUninitialized("application");
                    throw null;
                }
                appContext.startActivity(intent);
                return;
            }
        }
        // The analytics event logs mailProvider.value, the resolved type's value, rather than the
        // raw providerName the other branches log.
        Analytics.trackLogin(AuthErrorHandler.analytics(), LoginEvent.START_AUTH, "app_password", null, mailProvider.value, 4);
        App app = CommonUtils.application;
        if (app == null) {
            Checks.throwUninitialized("application");
            throw null;
        }
        Intent intent = new Intent(app, AppPasswordWebViewActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("PROVIDER", (Parcelable)mailProvider);
        intent.putExtra("EMAIL", email);
        intent.setFlags(268435456);
        Context appContext = CommonUtils.application;
        if (appContext == null) {
            Checks.throwUninitialized("application");
            throw null;
        }
        appContext.startActivity(intent);
    }
}
