/*
 * Resolves one app-level service per instance. The integer code given at construction picks a
 * branch in invoke, and each call reads FoxConnectProvider.application again instead of keeping a
 * reference to it. MailboxesBottomSheet wraps six of the seven constants with
 * AnalyticsUtils.lazyDependency. SheetViewModelProvider reads four of those wrappers when it
 * builds the view model factory.
 */
package app.mailboxes;

import android.content.SharedPreferences;

import app.auth3.AuthPreferences;
import app.auth3.NotificationChannels;
import kotlin.jvm.functions.Function0;
import views.ViewFinder;

import io.solvevia.android.App;

import kotlin.jvm.internal.Lambda;
import support.NullChecks;

import ui.FoxConnectProvider;

/**
 * Supplies the app-level dependencies that the mailboxes sheet resolves lazily.
 */
public final class AppDependencyProvider extends Lambda implements Function0 {
    /**
     * ANALYTICS (code 0) and APP_ANALYTICS (code 6, which falls to the default branch) both call
     * getAnalyticsManager, so the two constants yield the same kind of object.
     */
    public static final AppDependencyProvider ANALYTICS = new AppDependencyProvider(0, 0);
    public static final AppDependencyProvider ACCOUNT_SERVICE = new AppDependencyProvider(0, 1);
    public static final AppDependencyProvider PREFERENCES = new AppDependencyProvider(0, 2);
    public static final AppDependencyProvider PUSH_MANAGER = new AppDependencyProvider(0, 3);
    public static final AppDependencyProvider LOCAL_REPOSITORY = new AppDependencyProvider(0, 4);
    public static final AppDependencyProvider REMOTE_REPOSITORY = new AppDependencyProvider(0, 5);
    public static final AppDependencyProvider APP_ANALYTICS = new AppDependencyProvider(0, 6);
    /**
     * Branch selector for invoke: the values 0 to 5 each have their own case, and 6 or any other
     * value takes the default analytics branch.
     */
    public final int dependency;

    /**
     * arity goes to the Lambda base class; every constant passes 0, which matches the no-argument
     * invoke.
     */
    public AppDependencyProvider(int arity, int dependency) {
        super(arity);
        this.dependency = dependency;
    }

    /**
     * FoxConnectProvider.application is read on every call. Every branch except ACCOUNT_SERVICE fails with
     * an uninitialized-property error if the application has not been stored yet, so resolve these
     * only after app startup.
     */
    @Override
    public final Object invoke() {
        App app2;
        switch (this.dependency) {
            case 0:
                app2 = FoxConnectProvider.application;
                if (app2 != null) {
                    return app2.getAnalyticsManager();
                }
                NullChecks.throwUninitializedPropertyAccessException("application");
                // throw null ends the branch so the switch needs no value here; if the helper
                // above ever returned, this line would raise a NullPointerException instead.
                throw null;
            case 1:
                // Unlike the other branches, this one does not read FoxConnectProvider.application
                // itself; it delegates straight to getFoxConnectManager.
                return FoxConnectProvider.getFoxConnectManager();
            case 2:
                app2 = FoxConnectProvider.application;
                if (app2 != null) {
                    // Each invoke of this branch builds a new AuthPreferences wrapper around the
                    // default shared preferences.
                    SharedPreferences defaultSharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app2);
                    NullChecks.checkNotNullExpressionValue("getDefaultSharedPreferences(...)", defaultSharedPreferences);
                    return new AuthPreferences(defaultSharedPreferences);
                }
                NullChecks.throwUninitializedPropertyAccessException("application");
                throw null;
            case 3:
                app2 = FoxConnectProvider.application;
                if (app2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // Two separate failures are possible in this branch: an unset application is
                // reported first, then an unset pushNotificationManager field on that application.
                NotificationChannels pushNotificationManager = app2.pushNotificationManager;
                if (pushNotificationManager != null) {
                    return pushNotificationManager;
                }
                NullChecks.throwUninitializedPropertyAccessException("pushNotificationManager");
                throw null;
            case 4:
                app2 = FoxConnectProvider.application;
                if (app2 != null) {
                    return app2.getSubscriptionRepository();
                }
                NullChecks.throwUninitializedPropertyAccessException("application");
                throw null;
            case 5:
                app2 = FoxConnectProvider.application;
                if (app2 != null) {
                    return app2.getUserRepository();
                }
                NullChecks.throwUninitializedPropertyAccessException("application");
                throw null;
            default:
                app2 = FoxConnectProvider.application;
                if (app2 != null) {
                    return app2.getAnalyticsManager();
                }
                NullChecks.throwUninitializedPropertyAccessException("application");
                throw null;
        }
    }
}
