/*
 * Shows the settings screen for one mailbox account: it binds the layout, reads the account from
 * its arguments, builds a RollbackPresenter for that account's email and wires the panel and
 * delete buttons. The presenter is created in onViewCreated, its job starts in onStart and is
 * cancelled in onStop, so reading presenter or account before onViewCreated has run throws. A
 * warning banner appears when the provider is shut down or the grant is invalid. showVersionDialog
 * adds a DeleteMailboxDialog targeting this fragment, whose confirmation comes back through
 * onDeleteConfirmed.
 */
package app.mailbox.delete;

import app.cleaning.ui.BundleArgs;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;

import app.rollback.RollbackPresenter;
import app.cleaning.ActivityAppPasswordBinding;
import app.cleaning.ComponentHolder2;
import app.cookies.AppVersion;
import app.ui.base.AbstractServicesFragment;
import app.helpers.AppUtils;
import app.resource.AnalyticsUtils;
import app.appbar.AppBarKt;
import app.core2.MultiHolder;
import app.callbacks2.TransitionType;
import settings.panel.SettingsPanelFragment;

import app.navigation.ResultKt;


import io.solvevia.android.R;
import io.solvevia.android.data.entity.Account;
import io.solvevia.android.view.settings.views.SimpleSettingView;

import views.ViewFinder;
import tracking.TrackingScreen;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.Pair;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.SubscriptionRepository;
import repository.UserRepository;

import analytics.AnalyticsEvent;
import kotlin.support.Intrinsics;

public final class EmailSettingsFragment extends AbstractServicesFragment implements DeleteMailboxListener {
    /**
     * Set only in onViewCreated from the ACCOUNT argument; every read elsewhere goes through a
     * null guard that throws.
     */
    public Account account;
    /**
     * Assigned in onCreateView; onViewCreated and showWarning require it to be non-null.
     */
    public ActivityAppPasswordBinding binding;
    /**
     * Built on first getValue by AccountLambda kind 0, and null if the fragment had no context at
     * that moment. onDestroyView reads it, which creates the dialog if nothing else has.
     */
    public final Lazy dialog = AnalyticsUtils.lazy(new AccountLambda(this, 0));
    public RollbackPresenter presenter;
    /**
     * Resolved on first use through ProviderLookup; AccountLambda kind 1 reads it to start the
     * auth flow.
     */
    public final Lazy providerState = AnalyticsUtils.lazy(ProviderLookup.INSTANCE);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without attaching to the container, which only supplies layout
        // parameters.
        Intrinsics.e("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_settings_email, viewGroup, false);
        // i tracks the ID of the view being looked up, so when a lookup returns null the exception
        // below can name the missing view.
        int i = R.id.bannerWarning;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.bannerWarning);
        if (constraintLayout != null) {
            i = R.id.buttonWarning;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonWarning);
            if (materialButton != null) {
                i = R.id.containerSettingsEmail;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.containerSettingsEmail);
                if (linearLayout != null) {
                    i = R.id.imageViewWarning;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imageViewWarning);
                    if (imageView != null) {
                        i = R.id.settingLogout;
                        MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.settingLogout);
                        if (materialButton2 != null) {
                            i = R.id.settingPanel;
                            SimpleSettingView simpleSettingView = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingPanel);
                            if (simpleSettingView != null) {
                                i = R.id.textViewWarning;
                                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.textViewWarning);
                                if (textView != null) {
                                    // binding is assigned and the root returned only after all
                                    // seven lookups succeed; the root itself is cast to
                                    // LinearLayout.
                                    this.binding = new ActivityAppPasswordBinding((LinearLayout) inflate, constraintLayout, materialButton, materialButton2, simpleSettingView, textView, 14);
                                    return inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. For example, a missing settingPanel leaves i at
        // R.id.settingPanel, and that resource name goes into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // getValue creates the dialog if it has not been created yet, and returns null when it was
        // created without a context.
        AlertDialog alertDialog = (AlertDialog) this.dialog.getValue();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // If onViewCreated never set the presenter, teardown throws here, before the arguments are
        // changed and before super.onDestroyView runs.
        RollbackPresenter rollbackPresenter = this.presenter;
        if (rollbackPresenter == null) {
            Intrinsics.k("presenter");
            throw null;
        }
        // After removal, a re-created view finds no DEEP_PANEL, so the panel is not reopened.
        // ACCOUNT stays so a fragment restored from saved state still has its account.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.remove("DEEP_PANEL");
        }
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        RollbackPresenter rollbackPresenter = this.presenter;
        if (rollbackPresenter == null) {
            Intrinsics.k("presenter");
            throw null;
        }
        // The presenter's job is tied to the started state: initJob here pairs with cancelJob in
        // onStop, and it receives this fragment.
        rollbackPresenter.initJob(this);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The screen view is logged only while an activity is attached.
            getAnalyticsManager().logEvent(activity, AnalyticsEvent.SETTINGS_MAILBOX, false);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        RollbackPresenter rollbackPresenter = this.presenter;
        if (rollbackPresenter == null) {
            Intrinsics.k("presenter");
            throw null;
        }
        // Matches initJob in onStart, and, as there, it throws if onViewCreated never built a
        // presenter.
        rollbackPresenter.cancelJob();
        super.onStop();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Serializable serializable;
        Intrinsics.e("view", view);
        super.onViewCreated(view, bundle);
        Account account = null;
        // If the account cannot be read because the bundle or the value is missing, the
        // NullPointerException caught below is logged and swallowed, and this.account keeps its
        // previous value, which is null on a first creation.
        try {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // From API 33 the typed lookup in BundleArgs is used. Older versions read the
                // ACCOUNT key and turn any value that is not an Account into null.
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = BundleArgs.getAccount(arguments);
                } else {
                    Serializable serializable2 = arguments.getSerializable("ACCOUNT");
                    if (!(serializable2 instanceof Account)) {
                        serializable2 = null;
                    }
                    serializable = (Account) serializable2;
                }
                account = (Account) serializable;
            }
            Intrinsics.checkNotNull(account);
            this.account = account;
        } catch (NullPointerException e) {
            getAnalyticsManager().logException(e);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Account account2 = this.account;
            // The title falls back to an empty string when no account was read, but the guard just
            // below still throws in that case.
            String email = account2 != null ? account2.getEmail() : "";
            AppBarKt.setToolbarTitle(activity, email, true, 10);
        }
        Account account3 = this.account;
        if (account3 == null) {
            Intrinsics.k("account");
            throw null;
        }
        String email2 = account3.getEmail();
        UserRepository userRepository = getUserRepository();
        SubscriptionRepository subscriptionRepository = getSubscriptionRepository();
        ComponentHolder2 componentHolder2 = this.userSessionManager;
        if (componentHolder2 == null) {
            Intrinsics.k("userSessionManager");
            throw null;
        }
        CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // The presenter is scoped to the account's email and gets the repositories, the session
        // holder and the preferences bundled in one MultiHolder. It replaces any presenter left
        // from an earlier view of this fragment.
        this.presenter = new RollbackPresenter(email2, new MultiHolder(userRepository, subscriptionRepository, componentHolder2, getPreferencesManager(), 3), Dispatchers.getMain());
        ActivityAppPasswordBinding activityAppPasswordBinding = this.binding;
        Intrinsics.checkNotNull(activityAppPasswordBinding);
        Account account4 = this.account;
        if (account4 == null) {
            Intrinsics.k("account");
            throw null;
        }
        // Provider shutdown takes priority: it shows the banner with no action button and skips
        // the invalid-grant check. An invalid grant alone shows the banner with a reconnect button
        // that runs AccountLambda kind 1.
        if (account4.getProviderShutdown()) {
            showWarning(R.string.settings_provider_not_available_cleaning, null, null);
        } else {
            Account account5 = this.account;
            if (account5 == null) {
                Intrinsics.k("account");
                throw null;
            }
            if (account5.getInvalidGrant()) {
                showWarning(R.string.reconnect_to_clean, new AccountLambda(this, 1), Integer.valueOf(R.string.reconnect));
            }
        }
        ((SimpleSettingView) activityAppPasswordBinding.settingPanel).setOnClickListener(new EmailSettingsClickListener(this, 0));
        ((MaterialButton) activityAppPasswordBinding.settingLogout).setOnClickListener(new EmailSettingsClickListener(this, 1));
        Bundle arguments2 = getArguments();
        // DEEP_PANEL opens the panel at once. Because onDestroyView removes that flag, this
        // happens only on the first view creation.
        if (arguments2 == null || !arguments2.getBoolean("DEEP_PANEL")) {
            return;
        }
        openMailboxPanel();
    }

    public final void showVersionDialog(boolean lastEmailAccount, AppVersion appVersion) {
        Intrinsics.e("version", appVersion);
        Account account = this.account;
        if (account == null) {
            Intrinsics.k("account");
            throw null;
        }
        DeleteMailboxDialog deleteMailboxDialog = new DeleteMailboxDialog();
        String email = account.getEmail();
        Intrinsics.e("email", email);
        // The dialog reads these three keys back through SettingsArgumentProvider, with kind 0 for
        // EMAIL, 1 for LAST_EMAIL_ACCOUNT and any other kind for VERSION.
        deleteMailboxDialog.setArguments(AnalyticsUtils.bundleOf(new Pair("EMAIL", email), new Pair("LAST_EMAIL_ACCOUNT", Boolean.valueOf(lastEmailAccount)), new Pair("VERSION", appVersion)));
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.d("getParentFragmentManager(...)", parentFragmentManager);
        String name = DeleteMailboxDialog.class.getName();
        // The class name serves as the tag. If a dialog with that tag is already in the parent
        // manager, the new one is dropped and no second dialog is shown.
        if (parentFragmentManager.findFragmentByTag(name) == null) {
            // Setting this fragment as the target is what links the dialog back to it.
            // commitAllowingStateLoss lets the add go through even after state has been saved, and
            // in that case the dialog may be lost on restore.
            deleteMailboxDialog.setTargetFragment(this, 0);
            FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
            backStackRecord.add(deleteMailboxDialog, name);
            backStackRecord.commitAllowingStateLoss();
        }
    }

    /** The dialog's delete button: the presenter deletes this mailbox. */
    @Override
    public void onDeleteConfirmed(TrackingScreen screen) {
        // A SuspendTask built from the presenter and the current account is handed to in.a0_2.t;
        // nothing here waits for the deletion to finish.
        in.a0_2.t(this.presenter, null, new app.util.SuspendTask(this.presenter, this.account, null, 9), 3);
    }

    public final void openMailboxPanel() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.d("getParentFragmentManager(...)", parentFragmentManager);
        Account account = this.account;
        if (account == null) {
            Intrinsics.k("account");
            throw null;
        }
        int i = R.id.layoutContainer;
        SettingsPanelFragment settingsPanelFragment = new SettingsPanelFragment();
        // The panel receives this same account under ACCOUNT, and it replaces the contents of
        // layoutContainer with a slide transition.
        settingsPanelFragment.setArguments(AnalyticsUtils.bundleOf(new Pair("ACCOUNT", account)));
        ResultKt.replaceFragment(parentFragmentManager, settingsPanelFragment, i, true, TransitionType.SLIDE, 16);
    }

    public final void showWarning(int messageRes, AccountLambda action, Integer actionTextRes) {
        ActivityAppPasswordBinding activityAppPasswordBinding = this.binding;
        Intrinsics.checkNotNull(activityAppPasswordBinding);
        MaterialButton materialButton = (MaterialButton) activityAppPasswordBinding.buttonWarning;
        TextView textView = (TextView) activityAppPasswordBinding.textViewWarning;
        String string = getString(messageRes);
        Intrinsics.d("getString(...)", string);
        Pair[] pairArr = new Pair[1];
        Account account = this.account;
        if (account == null) {
            Intrinsics.k("account");
            throw null;
        }
        // The message's provider placeholder is replaced with the account's provider name,
        // capitalized by AppUtils.capitalize.
        pairArr[0] = new Pair("provider", AppUtils.capitalize(account.getProvider()));
        textView.setText(AppUtils.replacePlaceholders(string, pairArr));
        ((ConstraintLayout) activityAppPasswordBinding.bannerWarning).setVisibility(0);
        // When action is null, the button is left as it was and only the message changes.
        if (action != null) {
            materialButton.setVisibility(0);
            // A null actionTextRes falls back to the reconnect string.
            materialButton.setText(actionTextRes != null ? getString(actionTextRes.intValue()) : getString(R.string.reconnect));
            // ActionClickListener kind 0 invokes the action directly on click.
            materialButton.setOnClickListener(new ActionClickListener(action, 0));
        }
    }
}
