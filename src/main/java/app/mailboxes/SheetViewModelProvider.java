/*
 * Builds, for each kind, one of the three producers that the sheet's createViewModelLazy call
 * needs. Kinds 0 and 1 call requireActivity and kind 2 calls requireContext, so each throws if
 * invoked while the sheet is not attached. The factory kind reads four of the sheet's lazy
 * dependencies and the instant-app state.
 */
package app.mailboxes;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.m1_2;

import app.auth3.AuthPreferences;
import app.auth3.NotificationChannels;
import kotlin.jvm.functions.Function0;
import app.helpers.AppUtils;
import repository.SubscriptionRepository;
import repository.UserRepository;
import app.subscriptions2.PreferencesViewModelFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import support.NullChecks;

/**
 * Supplies the activity's view model store, its creation extras and the view model factory for the sheet.
 */
public final class SheetViewModelProvider extends Lambda implements Function0 {
    /**
     * Branch selector for invoke: 0 returns the store, 1 the extras, and any other value the
     * factory.
     */
    public final int kind;
    public final MailboxesBottomSheet sheet;

    public SheetViewModelProvider(MailboxesBottomSheet sheet, int kind) {
        super(0);
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The activity's store is used, not the fragment's, so the view model is kept for
                // as long as the activity's store is.
                ViewModelStore viewModelStore = this.sheet.requireActivity().getViewModelStore();
                NullChecks.checkNotNullExpressionValue("requireActivity().viewModelStore", viewModelStore);
                return viewModelStore;
            }
            case 1: {
                CreationExtras defaultViewModelCreationExtras = this.sheet.requireActivity().getDefaultViewModelCreationExtras();
                NullChecks.checkNotNullExpressionValue("requireActivity().defaultViewModelCreationExtras", defaultViewModelCreationExtras);
                return defaultViewModelCreationExtras;
            }
            default: {
                MailboxesBottomSheet mailboxesBottomSheet = this.sheet;
                // Reading these wrappers resolves them through AppDependencyProvider, which needs
                // FoxConnectProvider.application to be set.
                SubscriptionRepository localRepository = (SubscriptionRepository) mailboxesBottomSheet.localRepository.getValue();
                UserRepository remoteRepository = (UserRepository) mailboxesBottomSheet.remoteRepository.getValue();
                Lazy preferences = mailboxesBottomSheet.preferences;
                AuthPreferences authPreferences = (AuthPreferences) preferences.getValue();
                // The application context is passed, not the sheet's own context.
                Context applicationContext = mailboxesBottomSheet.requireContext().getApplicationContext();
                NullChecks.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
                NotificationChannels pushManager = (NotificationChannels) mailboxesBottomSheet.pushManager.getValue();
                m1_2 repositories = new m1_2(localRepository, remoteRepository, authPreferences, applicationContext, pushManager);
                // preferences is read a second time for the factory's own preferences argument.
                AuthPreferences factoryPreferences = (AuthPreferences) preferences.getValue();
                FragmentActivity activity = mailboxesBottomSheet.getActivity();
                // The instant-app check is captured once, when the factory is built. A detached sheet
                // counts as the installed app.
                boolean notificationsEnabled = activity != null ? AppUtils.isInstantApp(activity) : false;
                return new PreferencesViewModelFactory(repositories, factoryPreferences, notificationsEnabled);
            }
        }
    }
}
