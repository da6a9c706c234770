/*
 * Zero-argument factories and actions that the cleaning-cards fragment hands out, chosen by kind.
 * Kinds 0 and 1 build the card adapter and the card-stack layout manager. Kinds 2 to 5 swipe the
 * top card up, left, down or right. Kind 6 shows the tutorial bottom sheet unless it is already
 * added. Kinds 7 and 8 supply the activity's view-model store and creation extras, so the view
 * model is scoped to the activity. Any other kind builds the view-model factory. Every branch
 * reads fragment state when invoked, not when constructed, so the fragment must be attached by
 * then.
 */
package app.cards3;

import android.content.Context;

import fragment.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.auth3.AuthPreferences;
import app.auth3.NotificationChannels;
import app.helpers.AppUtils;
import repository.SubscriptionRepository;
import repository.UserRepository;
import app.services.AppServices;
import app.subscriptions.StateFlowHolder;
import app.subscriptions2.PreferencesViewModelFactory;
import swipe.SwipeDirection;
import app.tutorial3.CleaningTutorialBottomSheet;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

public final class FactoryLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 8 are specific, and any other value builds the view-model
     * factory.
     */
    public final int kind;
    public final CleaningCardsFragment fragment;

    public FactoryLambda(CleaningCardsFragment cleaningCardsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = cleaningCardsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StateFlowHolder actionInProgress = this.fragment.actionInProgress;
                AuthPreferences adapterPreferences = this.fragment.getPreferencesManager();
                // resolves the lazy value and fails if it is null
                ((AppServices) this.fragment.settledCardsProvider.getValue()).getClass();
                // KEY_FIRST_CLEAN defaults to true when it was never written, so the adapter
                // starts in first-clean mode on a fresh install.
                boolean firstClean = this.fragment.getPreferencesManager().prefs.getBoolean("KEY_FIRST_CLEAN", true);
                return new CleaningCardsAdapter(this.fragment, this.fragment, this.fragment, actionInProgress, adapterPreferences, firstClean);
            case 1:
                // requireContext throws when the fragment is not attached. The fragment itself is
                // passed as the card-stack listener that receives swipe callbacks.
                return new CardStackLayoutManager(this.fragment.requireContext(), this.fragment);
            case 2:
                this.fragment.swipeTopCard(SwipeDirection.Top);
                return Unit.INSTANCE;
            case 3:
                this.fragment.swipeTopCard(SwipeDirection.Left);
                return Unit.INSTANCE;
            case 4:
                this.fragment.swipeTopCard(SwipeDirection.Bottom);
                return Unit.INSTANCE;
            case 5:
                this.fragment.swipeTopCard(SwipeDirection.Right);
                return Unit.INSTANCE;
            case 6:
                Fragment parentFragment = this.fragment;
                FragmentManager parentFragmentManager2 = parentFragment.getParentFragmentManager();
                Checks.checkValue("getParentFragmentManager(...)", parentFragmentManager2);
                Fragment bottomSheet = new CleaningTutorialBottomSheet();
                String name = CleaningTutorialBottomSheet.class.getName();
                // The tag is the class name, so invoking this twice adds only one sheet; the
                // second call finds the first by tag and does nothing.
                if (parentFragmentManager2.findFragmentByTag(name) == null) {
                    // Links the sheet back to this fragment with request code 0.
                    bottomSheet.setTargetFragment(parentFragment, 0);
                    BackStackRecord backStackRecord = new BackStackRecord(parentFragmentManager2);
                    backStackRecord.doAddOp(0, bottomSheet, name, 1);
                    backStackRecord.commitInternal(true);
                }
                return Unit.INSTANCE;
            case 7:
                // The activity's store keeps one view model shared by the activity's fragments and
                // kept across fragment recreation. requireActivity throws when detached.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Checks.checkValue("requireActivity().viewModelStore", viewModelStore);
                return viewModelStore;
            case 8:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Checks.checkValue("requireActivity().defaultViewModelCreationExtras", defaultViewModelCreationExtras);
                return defaultViewModelCreationExtras;
            default:
                SubscriptionRepository subscriptionRepository = this.fragment.getSubscriptionRepository();
                UserRepository userRepository = this.fragment.getUserRepository();
                AuthPreferences authPreferences = this.fragment.getPreferencesManager();
                // The application context outlives the activity, so the dependencies holding it do
                // not keep the activity alive.
                Context applicationContext = this.fragment.requireContext().getApplicationContext();
                Checks.checkValue("getApplicationContext(...)", applicationContext);
                NotificationChannels notificationChannels = this.fragment.pushNotificationManager;
                // pushNotificationManager must be set before this factory runs; while it is null,
                // building the factory throws.
                if (notificationChannels != null) {
                    m1_2 dependencies = new m1_2(subscriptionRepository, userRepository, authPreferences, applicationContext, notificationChannels);
                    AuthPreferences authPreferences2 = this.fragment.getPreferencesManager();
                    FragmentActivity activity = this.fragment.getActivity();
                    // With no attached activity, the app counts as installed (not an instant app).
                    return new PreferencesViewModelFactory(dependencies, authPreferences2, activity != null ? AppUtils.isInstantApp(activity) : false);
                }
                Checks.throwUninitialized("pushNotificationManager");
                throw null;
        }
    }
}
