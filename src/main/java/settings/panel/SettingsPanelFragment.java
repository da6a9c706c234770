/*
 * Shows one account's panel settings: a switch (switchSettingExcludePanel), a privacy disclaimer
 * and a warning banner. onCreateView inflates and binds the layout. onViewCreated reads the
 * Account from the arguments, builds an ActionsPresenter from the user and subscription
 * repositories and the account email, then sets the switch according to the account's status. The
 * presenter's job starts in onStart and is cancelled in onStop. onDestroy, onStart and onStop all
 * throw unless onViewCreated has set the presenter. showBanner fills in and shows the warning
 * banner, with an optional action button.
 */
package settings.panel;

import app.callbacks.LambdaDispatcher;

import app.cleaning.ui.BundleArgs;
import app.cleaning.ui.ClickListener2;
import app.cards.RepositoryBundle;
import app.appbar.AppBarKt;
import app.fragment.args.ActionsPresenter;
import app.mailbox.delete.ActionClickListener;
import app.resource.AnalyticsUtils;
import app.ui.base.AbstractServicesFragment;
import app.helpers.AppUtils;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.helpers.AppUtilsKt;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.Dispatchers;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Account;
import io.solvevia.android.view.settings.views.CategorySettingView;
import io.solvevia.android.view.settings.views.SwitchSettingView;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.Pair;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import ud.LayoutBinding;

import analytics.AnalyticsEvent;
import kotlin.support.NullChecks;

public final class SettingsPanelFragment extends AbstractServicesFragment {
    /**
     * Read only through checks that throw if onViewCreated never stored an account.
     */
    public Account account;
    /**
     * Resolved through DependencyProvider.instance on the first getValue.
     */
    public final Lazy dependencies = AnalyticsUtils.lazy(DependencyProvider.instance);
    public LayoutBinding binding;
    /**
     * Created in onViewCreated. Each lifecycle method below throws if it is still null.
     */
    public ActionsPresenter presenter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameterNotNull("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_panel, viewGroup, false);
        // i holds the ID of the view being looked up, so the exception at the end names the first
        // view that is missing.
        int i = R.id.bannerWarning;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
        if (constraintLayout != null) {
            i = R.id.buttonWarning;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
            if (materialButton != null) {
                // categorySettingPanel and imageViewWarning only have to exist; neither is stored
                // in the binding.
                i = R.id.categorySettingPanel;
                CategorySettingView categorySettingView = (CategorySettingView) ViewBindings.findChildViewById(inflate, i);
                if (categorySettingView != null) {
                    i = R.id.imageViewWarning;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.switchSettingExcludePanel;
                        SwitchSettingView switchSettingView = (SwitchSettingView) ViewBindings.findChildViewById(inflate, i);
                        if (switchSettingView != null) {
                            i = R.id.textViewPanelDisclaimer;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView != null) {
                                i = R.id.textViewWarning;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    this.binding = new LayoutBinding((LinearLayout) inflate, constraintLayout, materialButton, switchSettingView, textView, textView2, 13);
                                    return inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any required view is absent from fragment_settings_panel, with that view's
        // resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // The presenter is assigned only in onViewCreated. Destroying the fragment before its view
        // was created therefore throws here instead of reaching super.onDestroy.
        ActionsPresenter actionsPresenter = this.presenter;
        if (actionsPresenter != null) {
            super.onDestroy();
        } else {
            NullChecks.throwUninitializedProperty("presenter");
            throw null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ActionsPresenter actionsPresenter = this.presenter;
        if (actionsPresenter != null) {
            // Starts the presenter's job for this fragment. onStop cancels it, so the job runs
            // only while the fragment is started.
            actionsPresenter.initJob(this);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The event is skipped when the fragment is not attached to an activity.
                getAnalyticsManager().logEvent(activity, AnalyticsEvent.SETTINGS_PANEL, false);
                return;
            }
            return;
        }
        NullChecks.throwUninitializedProperty("presenter");
        throw null;
    }

    @Override
    public final void onStop() {
        ActionsPresenter actionsPresenter = this.presenter;
        if (actionsPresenter != null) {
            // Cancelled before super.onStop so no presenter work carries on once the fragment
            // stops.
            actionsPresenter.cancelJob();
            super.onStop();
        } else {
            NullChecks.throwUninitializedProperty("presenter");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Account account;
        NullChecks.checkParameterNotNull("view", view);
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String string = getString(R.string.settings_panel_title);
            NullChecks.checkExpressionNotNull("getString(...)", string);
            // The toolbar title is set only when an activity is attached.
            AppBarKt.setToolbarTitle(activity, string, true, 10);
        }
        try {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // API 33 and above read the account through BundleArgs. Older releases use the
                // untyped getSerializable under the ACCOUNT key and discard any value that is not
                // an Account.
                boolean isApi33 = Build.VERSION.SDK_INT >= 33;
                Serializable serializable;
                if (isApi33) {
                    serializable = BundleArgs.getAccount(arguments);
                } else {
                    serializable = arguments.getSerializable("ACCOUNT");
                    if (!(serializable instanceof Account)) {
                        serializable = null;
                    }
                }
                account = (Account) serializable;
            } else {
                account = null;
            }
            // A NullPointerException raised while reading the account is logged, not rethrown.
            // this.account then keeps whatever it held before, and if it was never set, the
            // uninitialized check after the try block throws.
            NullChecks.checkNotNull(account);
            this.account = account;
        } catch (NullPointerException e) {
            getAnalyticsManager().logException(e);
        }
        RepositoryBundle repositoryBundle = new RepositoryBundle(getUserRepository(), getSubscriptionRepository());
        Account account2 = this.account;
        if (account2 == null) {
            NullChecks.throwUninitializedProperty("account");
            throw null;
        }
        String email = account2.getEmail();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // The presenter is tied to this account's email and is given the main dispatcher.
        this.presenter = new ActionsPresenter(repositoryBundle, email, Dispatchers.getMain());
        LayoutBinding viewBinding = this.binding;
        NullChecks.checkNotNull(viewBinding);
        SwitchSettingView switchSettingView = (SwitchSettingView) viewBinding.switchSettingExcludePanel;
        Account account3 = this.account;
        if (account3 == null) {
            NullChecks.throwUninitializedProperty("account");
            throw null;
        } else if (account3.getProviderShutdown()) {
            showBanner(R.string.settings_provider_not_available_panel, null, null);
            switchSettingView.setChecked(true);
            switchSettingView.disable();
        } else {
            Account account4 = this.account;
            if (account4 == null) {
                NullChecks.throwUninitializedProperty("account");
                throw null;
            } else if (account4.getInvalidGrant()) {
                showBanner(R.string.reconnect_out_of_panel, new LambdaDispatcher(25, this), Integer.valueOf(R.string.reconnect));
                switchSettingView.setChecked(true);
                switchSettingView.disable();
            } else {
                // Only an account with neither problem gets a clickable switch, and its listener
                // also receives the binding.
                switchSettingView.setOnClickListener(new ClickListener2(5, this, viewBinding));
            }
        }
        // Runs in all three branches, so the disclaimer appears even when the switch is locked.
        AppUtilsKt.setTextWithDefaultAccent((TextView) viewBinding.textViewPanelDisclaimer, R.string.settings_text_privacy_updated);
    }

    /**
     * Fills the warning text from string resource i, replacing the provider placeholder with the
     * capitalized provider name, then shows the banner. num optionally selects the button label.
     * When lambdaDispatcher is null, the button is not touched at all.
     */
    public final void showBanner(int i, LambdaDispatcher lambdaDispatcher, Integer num) {
        String str;
        LayoutBinding viewBinding = this.binding;
        NullChecks.checkNotNull(viewBinding);
        MaterialButton materialButton = (MaterialButton) viewBinding.buttonWarning;
        TextView textView = (TextView) viewBinding.textViewWarning;
        String string = getString(i);
        NullChecks.checkExpressionNotNull("getString(...)", string);
        Account account = this.account;
        if (account == null) {
            NullChecks.throwUninitializedProperty("account");
            throw null;
        }
        String provider = account.getProvider();
        str = AppUtils.capitalize(provider);
        textView.setText(AppUtils.replacePlaceholders(string, new Pair("provider", str)));
        ((ConstraintLayout) viewBinding.bannerWarning).setVisibility(0);
        if (lambdaDispatcher != null) {
            materialButton.setVisibility(0);
            String buttonText;
            // Fall back to the default reconnect label when no custom text is given
            if (num == null || (buttonText = getString(num.intValue())) == null) {
                buttonText = getString(R.string.reconnect);
            }
            materialButton.setText(buttonText);
            // A click on the button runs lambdaDispatcher through an ActionClickListener.
            materialButton.setOnClickListener(new ActionClickListener(lambdaDispatcher, 1));
        }
    }
}
