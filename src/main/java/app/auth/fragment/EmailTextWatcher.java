/*
 * Text watcher for the app-password form. After every edit it enables the progress button only
 * when the input meets the provider's rule, and it clears any error shown on the input view.
 */
package app.auth.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import app.dispatch2.AppPasswordFormBinding;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;

import kotlin.text.StringsKt;

import providers.ProviderType;

public final class EmailTextWatcher implements TextWatcher {

    public EmailTextWatcher(AppPasswordFormBinding binding, ProviderType providerType) {
        this.binding = binding;
        this.provider = providerType;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        AppPasswordFormBinding binding = this.binding;

        ProgressButton progressButton = (ProgressButton) binding.progressButton;
        ProviderType providerType = this.provider;
        ProviderType providerATT = ProviderType.ATT;
        boolean enabled = false;
        // Examples: for ATT, "abc" leaves the button disabled and "abcd" enables it. For other
        // providers, "   " disables it and "a" enables it.
        String obj = String.valueOf(editable);
        // AT&T needs at least 4 characters, other providers any non-blank text
        if (providerType != providerATT) {
            enabled = !StringsKt.isBlank(obj);
        } else if (obj.length() >= 4) {
            enabled = true;
        }
        // The error is cleared on every change, whether or not the button becomes enabled.
        progressButton.setEnabled(enabled);
        ((DefaultTextInputView) binding.inputView).clearError();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final AppPasswordFormBinding binding;
    public final ProviderType provider;
}
