/*
 * Shows an email and password form for one mailbox and hands the typed credentials to a HelpState
 * presenter, which onCreate builds from this activity, the provider and a prefilled address.
 * onCreate must run before submit or showLoading, because both cast binding.content to the form
 * and use the presenter. A tap disables the button and calls presenter.login. The other public
 * methods give analytics, connectivity, error handling and dialogs to whoever holds this activity,
 * such as that presenter. Dialogs go through showDialog, which keys each fragment by its class
 * name.
 */
package com.albenor.auth.presentation.imap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsAction;
import analytics.AnalyticsEvent;
import app.auth.dialog2.BadProviderDialogFragment;
import com.albenor.auth.EmailProviderNotSupportedException;
import dialogs.AppPasswordHelpDialog;
import errors.AuthErrorHandler;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import tracking.Analytics;
import app.auth.coroutines.HelpState;
import app.dispatch2.AppPasswordFormBinding;
import app.util.CommonUtils;
import auth.login.ui2.LoginActionLambda;
import auth.login.ui2.LoginFieldWatcher;
import common.ViewBindingHolder;
import dialogs.TutoCardStyle;
import providers.ProviderType;
import app.push.PushModule;
import app.landing.ScreenErrorHandler;
import app.network.NetworkChecker;
import kotlinx.coroutines.Dispatchers;

/**
 * Email and password login to a mailbox whose IMAP server the backend knows ("PROVIDER_TYPE" or
 * "PROVIDER_NAME", "EMAIL"). The presenter saves the settings, polls the auth check and hands the result on.
 */
public final class LoginActivity extends AppCompatActivity implements TutoCardStyle {
    public static int STABLE;
    public static int STATE;
    public static int defaultFlags;
    /**
     * Every event from trackFailure is filed under this screen name.
     */
    public final String screenName = "imap_login";
    public ViewBindingHolder binding;
    public HelpState presenter;
    public String providerName;
    public boolean submitAllowed = true;
    /** Set when the password was refused; the field watchers clear it on the next edit. */
    public boolean hasCredentialsError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBindingHolder.inflateLogin(getLayoutInflater());
        setContentView(binding.getRoot());
        // AuthLauncher passes the provider as PROVIDER_TYPE, the app-password flow's screens as PROVIDER_NAME
        String providerType = getIntent().getStringExtra("PROVIDER_TYPE");
        // PROVIDER_TYPE wins when both extras are set; with neither, providerName stays null and
        // getProvider's mapping receives null.
        providerName = providerType != null ? providerType : getIntent().getStringExtra("PROVIDER_NAME");
        // The address comes from LoginActionLambda kind 0 bound to this activity, and the same
        // value both seeds the presenter and prefills the field.
        String email = (String) new LoginActionLambda(this, 0).invoke();
        // getProvider reads providerName, so providerName must be set before the presenter is
        // built.
        presenter = new HelpState(this, getProvider(), email);
        AppPasswordFormBinding form = (AppPasswordFormBinding) binding.content;
        form.emailInput.setText(email);
        // Watcher kind 1 follows the email field and kind 0 the password field; both hold this
        // activity.
        form.emailInput.getEditText().addTextChangedListener(new LoginFieldWatcher(this, 1));
        form.passwordInput.getEditText().addTextChangedListener(new LoginFieldWatcher(this, 0));
        form.submitButton.setOnClickListener(v -> submit());
    }

    public final ProviderType getProvider() {
        return PushModule.toMailProvider(providerName);
    }

    public final Analytics getAnalytics() {
        return CommonUtils.analytics;
    }

    public final Analytics analytics() {
        return getAnalytics();
    }

    /** Whether the device is online, asked before an error is shown. */
    public final NetworkChecker getConnectivityChecker() {
        // Builds a new checker on each call, from the application and the IO dispatcher rather
        // than from this activity.
        return new NetworkChecker(CommonUtils.application, Dispatchers.getIO());
    }

    /** What the screen does with a failure while online. */
    public final ScreenErrorHandler errorHandler() {
        return new ScreenErrorHandler(this, getAnalytics());
    }

    /** The login form: email, password and the submit button. */
    public final AppPasswordFormBinding getForm() {
        return (AppPasswordFormBinding) binding.content;
    }

    /** Logs the final status of a failed connection with its error code (see HelpState.describeError). */
    public final void trackFailure(String errorCode) {
        // Always INFO and FINAL_STATUS_CONNECTION under screenName, so this screen's failures
        // differ only by their code.
        analytics().trackEvent(AnalyticsAction.INFO, AnalyticsEvent.FINAL_STATUS_CONNECTION, screenName, errorCode, true);
    }

    public final void showAppPasswordHelp() {
        showDialog(new AppPasswordHelpDialog());
    }

    /** This screen starts no trusted login (HelpState.login passes secure = false), so nothing is undone here. */
    public final void onTrustedLoginFailed() {
    }

    public final void showUnsupportedProvider(EmailProviderNotSupportedException.UnsupportedCause cause) {
        BadProviderDialogFragment dialog = new BadProviderDialogFragment();
        Bundle arguments = new Bundle();
        // The dialog gets the address now in the field, which may differ from the one the screen
        // opened with; ADD_INBOX is always false from here.
        arguments.putString("EMAIL", getForm().emailInput.getText());
        arguments.putSerializable("UNSUPORTED_CAUSE", cause);
        arguments.putBoolean("ADD_INBOX", false);
        dialog.setArguments(arguments);
        showDialog(dialog);
    }

    public final void reportException(Exception exception) {
        // Reports to the shared reporter and logger only; nothing is shown on screen.
        AuthErrorHandler.reporter.report(exception, AuthErrorHandler.logger);
    }

    /** Adds the dialog unless one of its class is already shown. */
    private void showDialog(DialogFragment dialog) {
        FragmentManager fm = getSupportFragmentManager();
        // Keying by class name drops a second dialog of the same class while the first is
        // attached, but dialogs of different classes can stack.
        String tag = dialog.getClass().getName();
        if (fm.findFragmentByTag(tag) == null) {
            // commitAllowingStateLoss does not throw after the state was saved, so a late callback
            // can still add a dialog, which may then be gone after a restore.
            fm.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
        }
    }

    /** Sends email and password; the field watchers re-enable the button after a failure. */
    public final void submit() {
        AppPasswordFormBinding form = (AppPasswordFormBinding) binding.content;
        // Disabled before the call so that a second tap cannot start another login in the
        // meantime.
        form.submitButton.setEnabled(false);
        presenter.login(form.emailInput.getText(), form.passwordInput.getText());
    }

    public final void showLoading(boolean loading) {
        AppPasswordFormBinding form = (AppPasswordFormBinding) binding.content;
        if (loading) {
            form.submitButton.showLoading();
        } else {
            form.submitButton.hideLoading();
        }
    }
}
