/*
 * Supplies the three objects the feedback sheet resolves lazily, each taken from the application
 * instance held in a static field. These are the analytics manager, an AuthPreferences over the
 * default SharedPreferences, and the user repository.
 */
package app.feedback2;

import android.content.SharedPreferences;

import app.auth3.AuthPreferences;

import io.solvevia.android.App;

import ui.FoxConnectProvider;

import views.ViewFinder;

/**
 * Shared, argument-less providers for the sheet's lazy fields; index picks what invoke returns.
 * Every branch needs FoxConnectProvider.application to be set, otherwise `throw null` raises a
 * NullPointerException.
 */
public final class FeedbackDependencyFactory extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Each provider is a single shared instance. invoke keeps no cache of its own, so case 1
     * builds a new AuthPreferences on every call.
     */
    public static final FeedbackDependencyFactory appProvider = new FeedbackDependencyFactory(0, 0);
    public final int index;
    public static final FeedbackDependencyFactory preferencesProvider = new FeedbackDependencyFactory(0, 1);
    public static final FeedbackDependencyFactory repositoryProvider = new FeedbackDependencyFactory(0, 2);

    /**
     * arity is passed on to the superclass, and all three providers pass 0, matching Function0.
     */
    public FeedbackDependencyFactory(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        SharedPreferences sharedPreferencesBuildDefaultSharedPreferences;
        switch (this.index) {
            case 0:
                App app = FoxConnectProvider.application;
                if (app != null) {
                    return app.getAnalyticsManager();
                }
                ym.j.k("application");
                throw null;
            case 1:
                App app2 = FoxConnectProvider.application;
                if (app2 != null) {
                    sharedPreferencesBuildDefaultSharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app2);
                    ym.j.d("getDefaultSharedPreferences(...)", sharedPreferencesBuildDefaultSharedPreferences);
                    return new AuthPreferences(sharedPreferencesBuildDefaultSharedPreferences);
                }
                ym.j.k("application");
                throw null;
            // Any index other than 0 and 1 lands here, so repositoryProvider's index of 2 returns
            // the user repository.
            default:
                App app3 = FoxConnectProvider.application;
                if (app3 != null) {
                    return app3.getUserRepository();
                }
                ym.j.k("application");
                throw null;
        }
    }
}
