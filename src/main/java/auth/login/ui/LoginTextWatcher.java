/*
 * Clears the validation error on one login input of RentaVikActivity whenever its text has
 * changed, after first notifying the activity through onInputChanged. Each instance is tied to one
 * input by inputIndex. Only afterTextChanged acts; beforeTextChanged and onTextChanged do nothing
 * for any index. The activity's binding must be initialized before the first edit, or the watcher
 * throws after onInputChanged has already run.
 */
package auth.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.viewbinding.LoginScreenBinding;

import com.albenor.auth.presentation.advanced.RentaVikActivity;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;


import support.NullChecks;

/**
 * One watcher class serves three inputs. inputIndex 0 clears the email error, 1 the password's,
 * and any other value the port's.
 */
public final class LoginTextWatcher implements TextWatcher {
    // Selects which input view gets its error cleared after a change.
    public final int inputIndex;
    /**
     * The activity whose binding holds the three inputs; the binding is looked up on every edit
     * rather than stored, so the watcher always sees the activity's current one.
     */
    public final RentaVikActivity activity;

    public LoginTextWatcher(RentaVikActivity rentaVikActivity, int inputIndex) {
        this.inputIndex = inputIndex;
        this.activity = rentaVikActivity;
    }

    private final void beforeEmailChanged(int start, int count, int after, CharSequence charSequence) {}

    private final void onEmailChanged(int start, int before, int count, CharSequence charSequence) {}

    private final void beforePasswordChanged(int start, int count, int after, CharSequence charSequence) {}

    private final void onPasswordChanged(int start, int before, int count, CharSequence charSequence) {}

    private final void beforePortChanged(int start, int count, int after, CharSequence charSequence) {}

    private final void onPortChanged(int start, int before, int count, CharSequence charSequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // Each branch runs the same three steps on a different input: notify the activity, check
        // its binding, clear that input's error.
        switch (this.inputIndex) {
            case 0:
                RentaVikActivity rentaVikActivity = this.activity;
                // Called before the binding check, so the activity is notified even when the
                // branch then throws.
                RentaVikActivity.onInputChanged(rentaVikActivity);
                LoginScreenBinding bindingHolder = rentaVikActivity.binding;
                if (bindingHolder != null) {
                    ((DefaultTextInputView) bindingHolder.overlay.email).clearError();
                    return;
                } else {
                    // Reports the uninitialized binding field by name; the throw after it ends the
                    // branch.
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            case 1:
                RentaVikActivity rentaVikActivity2 = this.activity;
                RentaVikActivity.onInputChanged(rentaVikActivity2);
                LoginScreenBinding bindingHolder2 = rentaVikActivity2.binding;
                if (bindingHolder2 != null) {
                    ((DefaultTextInputView) bindingHolder2.overlay.password).clearError();
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            // Covers every index other than 0 and 1, such as 2 or -1, so any such index still
            // targets the port input.
            default:
                RentaVikActivity rentaVikActivity3 = this.activity;
                RentaVikActivity.onInputChanged(rentaVikActivity3);
                LoginScreenBinding bindingHolder3 = rentaVikActivity3.binding;
                if (bindingHolder3 != null) {
                    ((DefaultTextInputView) bindingHolder3.overlay.port).clearError();
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i7, int i9) {
        // No cases, so nothing happens before a change for any input.
        switch (this.inputIndex) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i7, int i9) {
        // Also empty: errors are cleared only once an edit is complete.
        switch (this.inputIndex) {
        }
    }
}
