/*
 * Watches a login form field and clears that field's error after each edit, with kind choosing the
 * field. Kind 0 serves the password field and also enables the submit button when it is disabled
 * and the activity's submitAllowed flag is set. Any other kind serves the email field. Only
 * afterTextChanged acts, and each branch throws if the activity's binding has not been set.
 */
package auth.login.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import common.ViewBindingHolder;

import app.dispatch2.AppPasswordFormBinding;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import com.albenor.auth.presentation.imap.LoginActivity;

import kotlin.support.Intrinsics;

public final class LoginFieldWatcher implements TextWatcher {
    /**
     * 0 for the password field; any other value for the email field.
     */
    public final int kind;
    public final LoginActivity activity;

    public LoginFieldWatcher(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                LoginActivity loginActivity = this.activity;
                ViewBindingHolder binding = loginActivity.binding;
                if (binding != null) {
                    ((DefaultTextInputView) ((AppPasswordFormBinding) binding.content).passwordInput).clearError();
                    ViewBindingHolder binding2 = loginActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    } else if (!((ProgressButton) ((AppPasswordFormBinding) binding2.content).submitButton).isEnabled() && loginActivity.submitAllowed) {
                        ViewBindingHolder binding3 = loginActivity.binding;
                        if (binding3 != null) {
                            ((ProgressButton) ((AppPasswordFormBinding) binding3.content).submitButton).setEnabled(true);
                            return;
                        } else {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
            default:
                // Non-zero kinds only clear the email error and never touch the submit button.
                ViewBindingHolder binding4 = this.activity.binding;
                if (binding4 != null) {
                    ((DefaultTextInputView) ((AppPasswordFormBinding) binding4.content).emailInput).clearError();
                    return;
                } else {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
