/*
 * Supplies SubscriptionsViewModel instances built from an m1_2 dependency bundle, the auth
 * preferences and an express flag. All three are fixed when the factory is made.
 */
package app.subscriptions2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.ViewModelProvider;

import app.auth3.AuthPreferences;
import kotlin.support.Intrinsics;

public final class PreferencesViewModelFactory implements ViewModelProvider.Factory {
    public final m1_2 sharedPreferences;
    public final AuthPreferences preferencesManager;
    public final boolean isExpress;

    public PreferencesViewModelFactory(m1_2 sharedPreferences, AuthPreferences authPreferences, boolean isExpress) {
        Intrinsics.e("preferencesManager", authPreferences);
        this.sharedPreferences = sharedPreferences;
        this.preferencesManager = authPreferences;
        this.isExpress = isExpress;
    }

    @Override
    public final ViewModel create(Class cls) {
        boolean flag = SubscriptionsViewModel.sessionFlag;
        return new SubscriptionsViewModel(this.sharedPreferences, this.preferencesManager, this.isExpress);
    }
}
