/*
 * Supplies the pieces the cleaning screen asks for on demand, chosen by the type given at
 * construction. These are: marking the rating prompt as seen, the host activity's ViewModelStore
 * and CreationExtras, and a PreferencesViewModelFactory. Types 1 and 2 read from
 * requireActivity(), so a view model created with them is held by the activity's store and
 * outlives the fragment.
 */
package app.subscriptions2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.m1_2;

import app.auth3.AuthPreferences;
import app.auth3.NotificationChannels;
import kotlin.Unit;
import repository.SubscriptionRepository;
import repository.UserRepository;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryLambda extends Lambda implements Function0 {
    public final int type;
    public final CleaningFragment fragment;

    public FactoryLambda(CleaningFragment cleaningFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = cleaningFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // apply updates the in-memory preferences at once and writes to disk in the
                // background. Unit is returned because this case has no value to hand back.
                SharedPreferences.Editor edit = this.fragment.getViewModel().getPreferencesManager().preferences.edit();
                edit.putBoolean("KEY_HAS_SEEN_RATING", true);
                edit.apply();
                return Unit.INSTANCE;
            case 1:
                // requireActivity throws IllegalStateException when the fragment has no host, so
                // types 1 and 2 are only valid while it is attached.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.d("requireActivity().viewModelStore", viewModelStore);
                return viewModelStore;
            case 2:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.d("requireActivity().defaultViewModelCreationExtras", defaultViewModelCreationExtras);
                return defaultViewModelCreationExtras;
            default:
                CleaningFragment cleaningFragment = this.fragment;
                SubscriptionRepository subscriptionRepository = cleaningFragment.getSubscriptionRepository();
                UserRepository userRepository = cleaningFragment.getUserRepository();
                AuthPreferences preferencesManager = cleaningFragment.getPreferencesManager();
                // The application context outlives the fragment, so the view model built through
                // this factory does not keep the fragment's own context.
                Context applicationContext = cleaningFragment.requireContext().getApplicationContext();
                Intrinsics.d("getApplicationContext(...)", applicationContext);
                NotificationChannels notificationChannels = cleaningFragment.pushNotificationManager;
                // pushNotificationManager must be set before this runs; otherwise Intrinsics.k is
                // called with its name and throw null follows.
                if (notificationChannels != null) {
                    m1_2 dependencies = new m1_2(subscriptionRepository, userRepository, preferencesManager, applicationContext, notificationChannels);
                    return new PreferencesViewModelFactory(dependencies, cleaningFragment.getPreferencesManager(), cleaningFragment.autoStart);
                }
                Intrinsics.k("pushNotificationManager");
                throw null;
        }
    }
}
