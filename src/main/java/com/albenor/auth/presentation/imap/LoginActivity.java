package com.albenor.auth.presentation.imap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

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

/**
 * Email and password login to a mailbox whose IMAP server the backend knows ("PROVIDER_TYPE",
 * "EMAIL"). The presenter saves the settings, polls the auth check and hands the result on.
 */
public final class LoginActivity extends AppCompatActivity implements TutoCardStyle {
    public static int STABLE;
    public static int STATE;
    public static int defaultFlags;
    public final String screenName = "imap_login";
    public ViewBindingHolder binding;
    public HelpState presenter;
    public String providerName;
    public boolean submitAllowed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBindingHolder.inflateLogin(getLayoutInflater());
        setContentView(binding.getRoot());
        providerName = getIntent().getStringExtra("PROVIDER_TYPE");
        String email = (String) new LoginActionLambda(this, 0).invoke();
        presenter = new HelpState(this, getProvider(), email);
        AppPasswordFormBinding form = (AppPasswordFormBinding) binding.content;
        form.emailInput.setText(email);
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

    /** Sends email and password; the field watchers re-enable the button after a failure. */
    public final void submit() {
        AppPasswordFormBinding form = (AppPasswordFormBinding) binding.content;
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
