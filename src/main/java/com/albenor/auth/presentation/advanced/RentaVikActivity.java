/*
 * Builds the advanced IMAP login screen. onCreate inflates the form, wires a presenter over the
 * login, IMAP settings and auth repositories, and attaches click listeners and text watchers.
 * Every input change re-evaluates whether submit is enabled, and the presenter drives loading,
 * errors and hiding the form through the public methods here. The presenter holds this activity
 * only between onCreate and onDestroy.
 */
package com.albenor.auth.presentation.advanced;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewKt;

import app.auth3.AuthPreferences;
import app.auth.LoginRepository;
import app.imap.setup.AuthRepository;
import app.imap.setup.ImapSettingsRepository;
import veldato.ServiceLocator;
import app.util.CommonUtils;
import app.viewbinding.LoginScreenBinding;
import auth.login.ui.LoginTextWatcher;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import rentavik.ImapLoginPresenter;
import rentavik.RentaVikClickListener;

/**
 * The advanced login: email, password, IMAP host, port and SSL, for a mailbox the backend could not
 * place. "SKIP_INTRO" opens the form at once.
 */
public final class RentaVikActivity extends AppCompatActivity {
    public static int initTrigger;
    public final String screenName = "advanced_connection";
    public LoginScreenBinding binding;
    public ImapLoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        AuthPreferences preferences = CommonUtils.preferences;
        presenter = new ImapLoginPresenter(new LoginRepository(new ImapSettingsRepository(new AuthRepository(CommonUtils.api, Dispatchers.getIO()), preferences, Dispatchers.getIO()), ServiceLocator.INSTANCE.provideAuthEventsObserver()), Dispatchers.getMain(), preferences);
        // The login job updates the form, so it runs on the main thread; its requests go to the repositories' IO dispatcher.
        presenter.activity = this;
        presenter.initJob(this);
        // EMAIL prefills only the email; the other fields stay empty.
        String email = getIntent().getStringExtra("EMAIL");
        if (email != null) {
            binding.overlay.email.setText(email);
        }
        // RentaVikClickListener kinds 0 to 3 go to the toolbar button, submit, contact support and
        // the SSL switch in that order.
        binding.toolbar.button.setOnClickListener(new RentaVikClickListener(this, 0));
        binding.overlay.submitButton.setOnClickListener(new RentaVikClickListener(this, 1));
        binding.overlay.contactSupport.setOnClickListener(new RentaVikClickListener(this, 2));
        binding.overlay.secureSwitch.setOnClickListener(new RentaVikClickListener(this, 3));
        binding.overlay.email.getEditText().addTextChangedListener(new LoginTextWatcher(this, 0));
        binding.overlay.password.getEditText().addTextChangedListener(new LoginTextWatcher(this, 1));
        binding.overlay.port.getEditText().addTextChangedListener(new LoginTextWatcher(this, 2));
        // The host field has no watcher class; it re-checks the form directly.
        TextViewKt.doAfterTextChanged(binding.overlay.host.getEditText(), text -> {
            onInputChanged(this);
            return Unit.INSTANCE;
        });
        // This runs after the toolbar listener is set, so the simulated tap reaches it.
        if (getIntent().getBooleanExtra("SKIP_INTRO", false)) {
            binding.toolbar.button.performClick();
        }
        // The first check runs once everything is wired, so submit starts disabled unless all four
        // fields are filled.
        onInputChanged(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter's activity reference is cleared before its job is cancelled and before the
        // views go.
        presenter.activity = null;
        presenter.cancelJob();
        super.onDestroy();
    }

    /** The form can be sent once email, password, host and port are all filled. */
    public static void onInputChanged(RentaVikActivity activity) {
        LoginScreenBinding b = activity.binding;
        if (b == null) {
            return;
        }
        // Only emptiness counts, so a lone space counts as filled. With email, password and port
        // set but host empty, submit stays off.
        b.overlay.submitButton.setEnabled(!b.overlay.email.getText().isEmpty() && !b.overlay.password.getText().isEmpty()
                && !b.overlay.host.getText().isEmpty() && !b.overlay.port.getText().isEmpty());
    }

    public final void showLoading(boolean loading) {
        if (loading) {
            binding.overlay.submitButton.showLoading();
        } else {
            binding.overlay.submitButton.hideLoading();
        }
    }

    public final void showError(int messageRes) {
        // Whatever field failed, the message shows under the email field.
        binding.overlay.email.setError(getString(messageRes));
    }

    public final void hideForm() {
        binding.overlay.rootLayout.setVisibility(View.GONE);
    }
}
